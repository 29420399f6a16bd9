package app.ads2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The ad SDK's background looper: one HandlerThread, started the first time any caller asks for
 * it, and a handler that posts to it.
 */
public final class ScreenHelper {
    public final Object lock = new Object();
    public HandlerThread thread;
    public MessageHandler eventHandler;

    /** Starts the thread and its handler unless they are running, and returns the thread's looper. */
    public Looper load() {
        synchronized (lock) {
            if (thread == null) {
                thread = new HandlerThread("LooperProvider");
                thread.start();
                eventHandler = new MessageHandler(thread.getLooper());
            }
            return thread.getLooper();
        }
    }

    public Looper get() {
        return load();
    }

    public Looper getLooper() {
        return load();
    }
}
