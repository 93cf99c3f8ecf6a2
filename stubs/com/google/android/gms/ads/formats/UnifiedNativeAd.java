// Stand-in for the ad SDK (com.google.android.gms.ads 19.x), which is not served here: only the members
// this app calls. Loads answer on the main looper: an empty ad unit id fails, any other fills.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    private final String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
