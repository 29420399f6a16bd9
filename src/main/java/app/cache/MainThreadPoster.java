package app.cache;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main thread, made once on first use. */
public final class MainThreadPoster {
    private static Handler handler;

    public static synchronized Handler poster() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
