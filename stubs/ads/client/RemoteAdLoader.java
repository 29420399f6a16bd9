// Stand-in for Google Mobile Ads' native ad loader, under the name the app uses. A load asks the
// stand-in ad server, which has no ads: the ad listener, if any, hears onAdFailedToLoad with NO_FILL on the
// main thread.
package ads.client;

import android.os.Handler;
import android.os.Looper;

public final class RemoteAdLoader {
    private final AdLoaderRequest request;

    public RemoteAdLoader(AdLoaderRequest request) {
        this.request = request;
    }

    public void load(com.google.android.gms.ads.AdRequest adRequest) {
        if (request.adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> request.adListener.listener.onAdFailedToLoad(com.google.android.gms.ads.LoadAdError.noFill()));
        }
    }
}
