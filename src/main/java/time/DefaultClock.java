package time;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import q4.AdResult;
import app.ads3.HandlerMessageFactory;

/**
 * The system clock.
 */
public final class DefaultClock implements AdResult {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @Override
    public HandlerMessageFactory createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerMessageFactory(new Handler(looper, callback));
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
