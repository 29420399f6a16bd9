// Stand-in for Google Mobile Ads' AppOpenAd, under the name the app uses. A load asks the stand-in
// ad server, which has no ads: the callback hears onAdFailedToLoad with NO_FILL on the main thread,
// so no app-open ad is ever handed out.
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoader;
import ads.AdRequestConfig;
import belvilor.AbstractService;

public abstract class OpenAd {
    public static void load(Context context, String adUnitId, AdRequestConfig request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(m3.break__2.noFill()));
    }

    public abstract void setContentCallback(AbstractService callback);

    public abstract void show(Activity activity);

    public abstract static class LoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(AdLoader error) {
        }
    }
}
