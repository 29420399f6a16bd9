/*
 * Stops the message loop of whichever looper thread runs this task.
 */
package app.ads3;

import android.os.Looper;

public final class LooperQuitter implements Runnable {
    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}
