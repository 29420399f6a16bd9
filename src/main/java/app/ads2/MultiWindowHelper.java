/*
 * Decides on a configuration change whether an activity looks like it is in multi-window mode.
 * With the check flag off it answers false; with the system-mode flag on it defers to
 * Activity.isInMultiWindowMode. Otherwise the new configuration's size in pixels, with the status
 * bar added to the height, is compared against the full display metrics within a flag-set
 * tolerance scaled by density.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.core.ServiceLocator;
import ads.client.AdGlobals;
import ads.client.AdsServices;
import app.ads3.AdUtils;
import app.ads3.ClickKeys;

@TargetApi(Build.VERSION_CODES.N)
public class MultiWindowHelper extends CookieManagerCompat {
  @Override
  public final boolean handleConfigChange(Activity activity, Configuration newConfig) {
    if (!(Boolean) AdsServices.INSTANCE.flags.getValue(ClickKeys.MULTI_WINDOW_CHECK_ENABLED)) return false;

    if ((Boolean) AdsServices.INSTANCE.flags.getValue(ClickKeys.MULTI_WINDOW_USE_SYSTEM_MODE))
      return activity.isInMultiWindowMode();

    final AdUtils u = AdGlobals.INSTANCE.utils;
    final int configHeight = AdUtils.dipToPixels(activity, newConfig.screenHeightDp);
    final int configWidth = AdUtils.dipToPixels(activity, newConfig.screenWidthDp);

    // Check if displaymetrics matches resolution
    final WindowManager windowManager =
        (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    final MainThread sh = ServiceLocator.instance.cacheManager;
    final DisplayMetrics dm = MainThread.getDisplayMetrics(windowManager);
    final int displayHeight = dm.heightPixels;
    final int displayWidth = dm.widthPixels;

    final Resources resources = activity.getResources();
    final int statusBarResId = resources.getIdentifier(
        "status_bar_height", "dimen", "android");

    // getIdentifier returns 0 when the resource is missing, so the status bar then counts as zero
    // height.
    final int statusBarHeight = statusBarResId > 0 ?
        activity.getResources().getDimensionPixelSize(statusBarResId) : 0;

    // Adding 0.5 before rounding pushes fractional densities up: 2.625 gives round(3.125) = 3, and
    // 2.0 gives round(2.5) = 3.
    final int density = (int) Math.round(activity.getResources().getDisplayMetrics().density + 0.5);

    final int threshold = density * (Integer) AdsServices.INSTANCE.flags
        .getValue(ClickKeys.MULTI_WINDOW_SIZE_TOLERANCE);
    final boolean heightEqual =
        Math.abs(displayHeight - (configHeight + statusBarHeight)) <= threshold;
    final boolean widthEqual = Math.abs(displayWidth - configWidth) <= threshold;
    // A mismatch beyond the threshold in either dimension means multi-window: with threshold 6, a
    // 1080 px display and a 540 px config width give true.
    return !heightEqual || !widthEqual;
  }
}
