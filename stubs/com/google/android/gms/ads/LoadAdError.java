// Stand-in for the ad SDK (com.google.android.gms.ads 19.x), which is not served here: only the members
// this app calls. Loads answer on the main looper: an empty ad unit id fails, any other fills.
package com.google.android.gms.ads;

public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
