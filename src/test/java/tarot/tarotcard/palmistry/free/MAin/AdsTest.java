/*
 * Checks how the app's ads gate navigation and fill views, with an ad SDK whose loads and show()
 * answer on the main looper. A loaded interstitial is shown on the first navigation, and that
 * navigation runs when the ad closes. Back waits for a loaded ad the same way. Failed loads are
 * retried after ZaheratMAnager.delay. Native ad rows stay hidden until a native ad has loaded.
 */
package tarot.tarotcard.palmistry.free.MAin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import tarot.tarotcard.palmistry.free.AllScreens.GaleryActivity;
import tarot.tarotcard.palmistry.free.AllScreens.MainActivity;
import tarot.tarotcard.palmistry.free.AllScreens.RoomActivity;
import tarot.tarotcard.palmistry.free.AllScreens.SecondDashboard;
import tarot.tarotcard.palmistry.free.AppTestBase;
import tarot.tarotcard.palmistry.free.R;

public class AdsTest extends AppTestBase {

    @Test
    public void loadedInterstitialShowsOnceBeforeTheNavigation() throws Exception {
        MainActivity activity = start();
        assertNotNull(Google_interstitial.create().getInterstitialAd());

        activity.findViewById(R.id.btnGallery).performClick();
        // The click shows the ad instead of starting GaleryActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The ad is on screen: the next navigation goes directly.
        activity.findViewById(R.id.btnVideoPlayer).performClick();
        // The dashboard intent is the first one started; the gallery start waits for the ad's
        // close, which runs on the next idle.
        assertEquals(SecondDashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Closing the ad navigates and loads the next one.
        assertEquals(GaleryActivity.class, next(activity).getClass());
        assertNotNull(Google_interstitial.create().getInterstitialAd());
    }

    @Test
    public void backWaitsForALoadedAdAndIsDirectWithout() throws Exception {
        GaleryActivity gallery = Robolectric.buildActivity(GaleryActivity.class).setup().get();
        gallery.onBackPressed();
        // No ad has been loaded in this test, so back finishes at once.
        assertTrue(gallery.isFinishing());

        ZaheratMAnager.load_Google_interstitial();
        idle();
        gallery = Robolectric.buildActivity(GaleryActivity.class).setup().get();
        gallery.onBackPressed();
        // With a loaded ad, back shows it first, and the activity finishes only when the posted
        // close runs on idle.
        assertFalse(gallery.isFinishing());
        idle();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void failedLoadsRetryAfterTheDelay() {
        final Context app = AppController.context;
        // An empty ad unit id: the SDK fails the load.
        AppController.context = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                Resources resources = app.getResources();
                return new Resources(app.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return "";
                    }
                };
            }
        };
        ZaheratMAnager.load_Google_interstitial();
        ZaheratMAnager.load_Google_native();
        idle();
        // Restored before the retries fire, so they read the real ad unit ids and fill.
        AppController.context = app;
        assertNull(Google_interstitial.create().getInterstitialAd());
        assertNull(Google_native.create().getUnifiedNativeAd());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ZaheratMAnager.delay - 1));
        // One millisecond short of the delay, no retry has run yet.
        assertNull(Google_interstitial.create().getInterstitialAd());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The retry posts new loads, which this idle delivers.
        idle();
        assertNotNull(Google_interstitial.create().getInterstitialAd());
        assertNotNull(Google_native.create().getUnifiedNativeAd());
    }

    @Test
    public void nativeAdShowsInEveryTemplateOnceLoaded() throws Exception {
        RoomActivity rooms = Robolectric.buildActivity(RoomActivity.class).setup().get();
        NewAdView empty = (NewAdView) row((RecyclerView) rooms.findViewById(R.id.recyclerView), 0);
        // No native ad has loaded yet in this test, so the ad row hides its view.
        assertEquals(View.GONE, empty.getNativeAdView().getVisibility());

        MainActivity activity = start();
        activity.findViewById(R.id.btnRandomVideoCall).performClick();
        rooms = next(activity);
        // Position 6 is an ad row, as every sixth row is in RoomsTest, and start's native load has
        // filled it.
        NewAdView adRow = (NewAdView) row((RecyclerView) rooms.findViewById(R.id.recyclerView), 6);
        assertEquals(View.VISIBLE, adRow.getNativeAdView().getVisibility());
        assertEquals("Test Ad", text(adRow, R.id.tvHeadline));
    }
}
