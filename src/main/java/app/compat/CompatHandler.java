/*
 * Subclass of the platform Handler whose two constructors pass a Looper, and optionally a
 * callback, straight to the matching Handler constructors.
 */
package app.compat;

import android.os.Handler;
import android.os.Looper;

public class CompatHandler extends Handler {

  public CompatHandler(Looper looper) {
    super(looper);
  }

  public CompatHandler(Looper looper, Handler.Callback storedEvent) {
    super(looper, storedEvent);
  }
}
