/*
 * Builds a GctBundleWriter from the session store's gct string and linked flag.
 */
package app.ads3;

import java.util.concurrent.Callable;

import app.core.ServiceLocator;
import app.ads2.CallSession;

public final class SettingsSnapshotCallable implements Callable {
  public static final SettingsSnapshotCallable INSTANCE = new SettingsSnapshotCallable();

  @Override
  public final Object call() {
    ServiceLocator locator = ServiceLocator.instance;
    CallSession store = locator.sessionStore;

    String str;
    // Each field is read while holding the store's lock, so a read does not overlap another holder
    // of that lock.
    synchronized (store.lock) {
      str = store.gct;
    }
    CallSession store2 = locator.sessionStore;

    boolean flag;
    synchronized (store2.lock) {
      flag = store2.linked;
    }
    return new GctBundleWriter(str, flag);
  }
}
