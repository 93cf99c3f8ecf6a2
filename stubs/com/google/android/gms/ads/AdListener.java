// Stand-in for the ad SDK (com.google.android.gms.ads 19.x), which is not served here: only the members
// this app calls. Loads answer on the main looper: an empty ad unit id fails, any other fills.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }
}
