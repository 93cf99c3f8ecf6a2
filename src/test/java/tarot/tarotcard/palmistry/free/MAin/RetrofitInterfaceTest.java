/*
 * Checks that getApi issues a GET to the full URL it is given and returns the raw body.
 */
package tarot.tarotcard.palmistry.free.MAin;

import static org.junit.Assert.assertEquals;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

import retrofit2.Retrofit;

public class RetrofitInterfaceTest {

    @Test
    public void getApiFetchesTheGivenUrl() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        server.start();
        try {
            RetrofitInterface api = new Retrofit.Builder().baseUrl(server.url("/")).build().create(RetrofitInterface.class);
            // No converter is added, so the body comes back as an OkHttp ResponseBody read as
            // text.
            assertEquals("{\"ok\":true}", api.getApi(server.url("/ads/config").toString()).execute().body().string());
            // takeRequest returns the first request the server recorded, and its line shows the
            // method and path.
            assertEquals("GET /ads/config HTTP/1.1", server.takeRequest().getRequestLine());
        } finally {
            server.shutdown();
        }
    }
}
