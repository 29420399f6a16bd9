// Stand-in for Google Mobile Ads' native ad loader, under the name the app uses. A load asks the
// stand-in ad server, which has no ads: the ad listener, if any, hears for__4 with NO_FILL on the
// main thread.
package ads.client;

import android.os.Handler;
import android.os.Looper;

public final class b1_2 {
    private final c1_2 request;

    public b1_2(c1_2 request) {
        this.request = request;
    }

    public void load(m3.try__2 adRequest) {
        if (request.adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> request.adListener.listener.for__4(m3.break__2.noFill()));
        }
    }
}
