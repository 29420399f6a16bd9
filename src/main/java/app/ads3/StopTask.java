package app.ads3;

import android.os.Looper;

/**
 * Posted to a looper thread's handler to end that thread: it quits the looper it runs on.
 */
public final class StopTask implements Runnable {
    @Override
    public final void run() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }
}
