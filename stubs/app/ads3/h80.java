// Stand-in for Google Mobile Ads' client log, under the name the app uses: goto__4 warns, try__4
// reports an error.
package app.ads3;

import android.util.Log;

public final class h80 {
    public static void goto__4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void try__4(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
