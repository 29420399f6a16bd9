/*
 * A Clock on real system time: handlers are built from the given looper and callback, and
 * elapsedRealtime returns milliseconds since boot, including sleep.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class SystemHandlerClock implements Clock {

  @Override
  public final HandlerMessageFactory createHandler(Looper looper, Handler.Callback callback) {
    return new HandlerMessageFactory(new Handler(looper, callback));
  }

  @Override
  public final long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

}
