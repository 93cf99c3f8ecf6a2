/*
 * Loads and shows Google interstitial and native ads, keeping each loaded ad and an is-loading
 * flag in the objects returned by Google_interstitial.create() and Google_native.create(). The
 * load methods set the flag before requesting. On success they clear it and store the ad. On
 * failure they clear it after delay milliseconds and request again, so retries continue until one
 * succeeds. The interstitial show methods use the stored ad only when one exists and no load is
 * flagged, then drop it and run the caller's navigation or finish once the ad closes or fails, or
 * at once if nothing is ready. The native methods fill a template view from the stored ad and then
 * request the next one.
 */
package tarot.tarotcard.palmistry.free.MAin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import tarot.tarotcard.palmistry.free.R;

public class ZaheratMAnager {

    /**
     * Milliseconds to wait before a failed interstitial or native load is retried; it is public
     * and mutable, so a change applies to retries scheduled afterwards.
     */
    public static int delay = 3000;

    public static void show_GoogleInterstitialAd_Intent(final Activity activity, final Intent intent) {

        // Showing is skipped while a load is flagged as running, even if an ad is stored.
        if (Google_interstitial.create().getInterstitialAd() != null && !Google_interstitial.create().getIsloading()) {

            Google_interstitial.create().getInterstitialAd().setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Navigation waits until the ad is dismissed, then a replacement ad is
                    // requested for the next call.
                    activity.startActivity(intent);
                    load_Google_interstitial();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failure while showing still opens the target screen, so the user is not
                    // left on the current one.
                    activity.startActivity(intent);
                    load_Google_interstitial();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClicked() {
                }
            });
            Google_interstitial.create().getInterstitialAd().show();
            // The shown ad is dropped so it cannot be shown again; the listener above requests its
            // replacement.
            Google_interstitial.create().setInterstitialAd(null);
        } else {
            // With no usable ad, the target screen opens immediately.
            activity.startActivity(intent);
        }

    }


    public static void show_GoogleInterstitialAd_Backpress(final Activity activity) {

        if (Google_interstitial.create().getInterstitialAd() != null && !Google_interstitial.create().getIsloading()) {

            // Same flow as the intent variant, but the follow-up action is finishing the activity
            // instead of starting one.
            Google_interstitial.create().getInterstitialAd().setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    activity.finish();
                    load_Google_interstitial();

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    activity.finish();
                    load_Google_interstitial();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClicked() {
                }
            });
            Google_interstitial.create().getInterstitialAd().show();
            Google_interstitial.create().setInterstitialAd(null);
        } else {
            // With no usable ad, the activity finishes immediately.
            activity.finish();
        }

    }


    public static void load_Google_interstitial() {
        // The flag prevents overlapping requests, so a call made while a load is pending does
        // nothing.
        if (!Google_interstitial.create().getIsloading()) {
            Google_interstitial.create().setIsloading(true);

            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            // The ad is built on the application context from AppController rather than on a
            // calling activity.
            final PublisherInterstitialAd interstitialAd = new PublisherInterstitialAd(AppController.getContext());
            interstitialAd.setAdUnitId(AppController.getContext().getString(R.string.Interstitial));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("ads_Googleinter", loadAdError.toString());
                    // The retry runs after delay ms; until then the flag stays true, so no other
                    // call can start a parallel load.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Google_interstitial.create().setIsloading(false);
                            load_Google_interstitial();
                        }
                    }, delay);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                    Log.d("ads_Googleinter", interstitialAd.toString());
                    // Clearing the flag and storing the ad together make it visible to the show
                    // methods' readiness check.
                    Google_interstitial.create().setIsloading(false);
                    Google_interstitial.create().setInterstitialAd(interstitialAd);
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClicked() {
                }
            });
        }
    }


    public static void load_Google_native() {
        // Uses the same flag guard as the interstitial loader, so only one native request is
        // pending at a time.
        if (!Google_native.create().getIsloading()) {
            Google_native.create().setIsloading(true);

            // The ad unit id comes from the Native string resource; success arrives in the
            // unified-ad listener and failures in the AdListener.
            AdLoader adLoader = new AdLoader.Builder(AppController.getContext(), AppController.getContext().getString(R.string.Native))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                            Log.d("ads_Googlenative", unifiedNativeAd.toString());
                            Google_native.create().setIsloading(false);
                            Google_native.create().setUnifiedNativeAd(unifiedNativeAd);
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("ads_Googlenative", loadAdError.toString());
                            // Failed native loads retry after delay ms, keeping the flag set until
                            // the retry starts.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {

                                    Google_native.create().setIsloading(false);
                                    load_Google_native();
                                }
                            }, delay);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .build())
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }


    public static void admobNativeSmallAd(Activity activity ) {

        // Does nothing until a native ad has loaded, leaving the template as it is.
        if (Google_native.create().getUnifiedNativeAd() != null ) {

            TemplateStyle styles = new TemplateStyle.Builder().build();
            // The activity's layout must contain a NewAdView with id templateView for this lookup
            // to work.
            NewAdView template  =  activity.findViewById(R.id.templateView);
            template.setStyles(styles);
            template.setNativeAd(Google_native.create().getUnifiedNativeAd());
            // Requests the next native ad after binding; the current ad stays stored until a
            // successful load replaces it.
            load_Google_native();

        }
    }

    public static void admobNativeSmallAdwithTemplate(Activity activity , NewAdView templateView) {

        // Same binding as admobNativeSmallAd, but targets a view supplied by the caller instead of
        // looking one up.
        if (Google_native.create().getUnifiedNativeAd() != null ) {

            TemplateStyle styles = new TemplateStyle.Builder().build();
            templateView.setStyles(styles);
            templateView.setNativeAd(Google_native.create().getUnifiedNativeAd());

            load_Google_native();

        }
    }

}
