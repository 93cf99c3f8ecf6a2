/*
 * Keeps one lazily made instance, reached through create(), that carries the current interstitial
 * ad and a loading flag for other code to read and set. The ad starts as null and the flag as
 * false.
 */
package tarot.tarotcard.palmistry.free.MAin;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Holds the loaded interstitial ad, if any, and whether a load is under way.
 */
public class Google_interstitial {

    private static Google_interstitial instance;

    private PublisherInterstitialAd interstitialAd;
    private boolean isloading;

    public static Google_interstitial create() {
        // The first call makes the instance, and every later call returns that same one.
        if (instance == null) {
            instance = new Google_interstitial();
        }
        return instance;
    }

    public PublisherInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(PublisherInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public boolean getIsloading() {
        return isloading;
    }

    public void setIsloading(boolean isloading) {
        this.isloading = isloading;
    }
}
