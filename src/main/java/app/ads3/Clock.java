package app.ads3;

import android.os.Handler;
import android.os.Looper;

/**
 * A source of time, and of handlers that run on a looper. Wall time is currentTimeMillis (also
 * read as now); getTime is the monotonic elapsedRealtime.
 */
public interface Clock {
    Clock DEFAULT = new SystemHandlerClock();

    HandlerMessageFactory createHandler(Looper looper, Handler.Callback callback);

    long elapsedRealtime();

    default long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    default long now() {
        return currentTimeMillis();
    }

    default long getTime() {
        return elapsedRealtime();
    }
}
