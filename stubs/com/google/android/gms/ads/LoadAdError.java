// Stand-in for Google Mobile Ads' LoadAdError over the SDK's own load error.
// Ads come from Google's ad server, which this stand-in cannot reach, so every load ends in NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends ads.AdLoader {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message, "com.google.android.gms.ads", null, null);
    }

    /** The answer of the stand-in ad server to every request. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
