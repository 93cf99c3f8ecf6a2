/*
 * Retrofit call that GETs any given absolute URL, returning the raw response body.
 */
package tarot.tarotcard.palmistry.free.MAin;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RetrofitInterface {
    @GET
    Call<ResponseBody> getApi(@Url String url);
}
