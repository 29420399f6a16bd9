package app.ads3;

import android.content.Context;
import android.os.Looper;

/**
 * Told the token of an interstitial whose show was blocked because the app was in the background.
 * InterstitialAdPresenter builds it only when the remote flags gads:block_in_background and
 * gads:notify_on_block are both on (both off by default). Whom it notifies is not in the code, so
 * send keeps nothing and sends nothing.
 */
public final class NotificationSender {
    public final Context context;
    public final Looper looper;

    public NotificationSender(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void send(String token) {
    }
}
