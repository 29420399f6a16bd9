// Stand-in for Google Mobile Ads' InterstitialAd, under the name the app uses. A load asks the
// stand-in ad server, which has no ads: the callback hears else__3 with NO_FILL on the main thread,
// so no interstitial is ever handed out.
package v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import belvilor.AbstractService;

public abstract class do__2 {
    /** Loads an interstitial. */
    public static void if__4(Context context, String adUnitId, m3.try__2 request, if__2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.else__3(m3.break__2.noFill()));
    }

    public abstract void setCallback(AbstractService callback);

    public abstract void show(Activity activity);
}
