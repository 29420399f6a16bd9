/*
 * Returns the platform CookieManager for this process, or null when the process runs as uid 0 or
 * 1000 or when obtaining it throws.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.CookieManager;

import app.core.ServiceLocator;
import app.ads3.AdLog;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CookieManagerCompat extends DefaultPlatformHooks {
  public final CookieManager getCookieManager() {
    final MainThread sh = ServiceLocator.instance.cacheManager;
    final int myUid = android.os.Process.myUid();
    // Root and system processes get no CookieManager
    if (myUid == 0 || myUid == 1000) return null;

    // Every Throwable from getInstance is caught, written to the ad log, reported under the
    // ApiLevelUtil.getCookieManager label, and turned into a null result.
    try {
      return CookieManager.getInstance();
    } catch (Throwable e) {
      AdLog.errorWithThrowable("Failed to obtain CookieManager.", e);
      ServiceLocator.instance.adConfig.logError("ApiLevelUtil.getCookieManager", e);
      return null;
    }
  }

  public CookieManagerCompat() {
    super(0);
  }
}
