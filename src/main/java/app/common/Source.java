package app.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.ads3.HandlerMessageFactory;
import q4.AdResult;

/**
 * The system clock; SYSTEM is the shared one.
 */
public final class Source implements AdResult {
    public static final Source SYSTEM = new Source();

    private Source() {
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
