// Stand-in for Google Mobile Ads' LoadAdError, under the name the app uses: the SDK's own load error.
// Ads come from Google's ad server, which this stand-in cannot reach, so every load ends in NO_FILL.
package m3;

public class break__2 extends ads.AdLoader {
    public static final int ERROR_CODE_NO_FILL = 3;

    public break__2(int code, String message) {
        super(code, message, "com.google.android.gms.ads", null, null);
    }

    /** The answer of the stand-in ad server to every request. */
    public static break__2 noFill() {
        return new break__2(ERROR_CODE_NO_FILL, "No fill.");
    }
}
