/*
 * Logs the failure and returns an already-completed future holding null instead of rethrowing; the
 * argument must be an Exception or the cast throws.
 */
package app.ads3;

import app.util.FutureUtils;
import app.ads2.AdsLog;

// Handles failures while loading assets.
public final class AssetLoadErrorHandler implements ResponseConverter {

  @Override
  public final ExecutionResult convert(Object exception) {
    AdsLog.logError("Error during loading assets.", (Exception) exception);
    return FutureUtils.immediateFuture(null);
  }
}
