// Stand-in for Google Mobile Ads' AdView (a banner), under the name the app uses. Loads ask the
// stand-in ad server, which has no ads: the listener hears for__4 with NO_FILL on the main thread.
package m3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class else__2 extends FrameLayout {
    private case__2 adSize;
    private String adUnitId;
    private for__2 listener;

    public else__2(Context context) {
        super(context);
    }

    public void setAdSize(case__2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(for__2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void do__5(try__2 request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.for__4(break__2.noFill());
            }
        });
    }
}
