/*
 * Timer task that dismisses an AlertDialog, cancels the given Timer so it runs no further tasks,
 * and then invokes an optional callback.
 */
package app.ads3;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class DismissTimerTask extends TimerTask {
    public final Callback callback;
    public final AlertDialog dialog;
    public final Timer timer;

    public DismissTimerTask(AlertDialog alertDialog, Timer timer, Callback callback) {
        this.dialog = alertDialog;
        this.timer = timer;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        this.timer.cancel();
        Callback callback = this.callback;
        // With a null callback, only the dismissal and the cancellation happen.
        if (callback != null) {
            callback.invoke();
        }
    }
}
