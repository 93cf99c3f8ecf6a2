/*
 * Has the same shape as Google_interstitial, but for the native ad. create() returns one lazily
 * made instance whose ad starts null and whose loading flag starts false, both set from outside.
 */
package tarot.tarotcard.palmistry.free.MAin;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Holds the loaded native ad, if any, and whether a load is under way.
 */
public class Google_native {

    private static Google_native instance;

    private UnifiedNativeAd unifiedNativeAd;
    private boolean isloading;

    public static Google_native create() {
        if (instance == null) {
            instance = new Google_native();
        }
        return instance;
    }

    public UnifiedNativeAd getUnifiedNativeAd() {
        return unifiedNativeAd;
    }

    public void setUnifiedNativeAd(UnifiedNativeAd unifiedNativeAd) {
        this.unifiedNativeAd = unifiedNativeAd;
    }

    public boolean getIsloading() {
        return isloading;
    }

    public void setIsloading(boolean isloading) {
        this.isloading = isloading;
    }
}
