/*
 * Callable whose taskId chooses the work. Task 0 opens a writable database, task 1 builds a
 * hardware-acceleration signal for a view, and any other id gathers Firebase analytics ids. The
 * input object is cast to the type that the chosen task needs.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.Window;
import android.view.WindowManager;

import ads.client.AdsServices;

import java.util.concurrent.Callable;

public final class ResultCallable3 implements Callable {

  public final int taskId;

  public final Object input;

  public ResultCallable3(int taskId, Object helper) {

    this.taskId = taskId;
    this.input = helper;
  }

  @Override
  public Object call() {
    switch (taskId) {
      case 0:
        return ((AdBridge2) input).getWritableDatabase();
      case 1:
      return fetchAdviewState(((ViewSignalLoader) input));
      default:
      return getResultData(((ContextTaskProvider) input));
    }
  }
  /**
   * The banner check runs first. The native check runs only if the banner check fails and needs an
   * Activity context. If neither applies, the signal carries null.
   */
  private static HardwareAccelerationSignal fetchAdviewState(ViewSignalLoader viewSignalLoader) {
    boolean airDecisionLoggingEnabled =
        (Boolean) AdsServices.INSTANCE.rpService.get(ClickKeys.HARDWARE_BANNER)
            && viewSignalLoader.container != null
            && viewSignalLoader.flags.contains("banner");
    Boolean airValue = null;

    if (airDecisionLoggingEnabled) {
      airValue = viewSignalLoader.container.isHardwareAccelerated();
    } else if ((Boolean) AdsServices.INSTANCE.rpService.get(ClickKeys.HARDWARE_NATIVE)
        && viewSignalLoader.flags.contains("native")
        && viewSignalLoader.context instanceof Activity) {
      airValue = getHardwareAccelerated(viewSignalLoader.context);
    }

    return new HardwareAccelerationSignal(airValue);
  }

  private static Boolean getHardwareAccelerated(Context context) {
    Activity activity = (Activity) context;
    Window window = activity.getWindow();
    // A set hardware-acceleration flag on the window decides first and returns true.
    if (window != null
        && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
            != 0) {
      return true;
    }

    // Otherwise the flag declared for the activity decides.
    try {
      return (activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags
              & ActivityInfo.FLAG_HARDWARE_ACCELERATED)
          != 0;
    } catch (PackageManager.NameNotFoundException e) {
      // The activity is unknown to the package manager.
      return null;
    }
  }

  /**
   * When Firebase is disabled, all five values are null. Otherwise each id that comes back null
   * becomes an empty string.
   */
  private ResultData getResultData(ContextTaskProvider instance) {
    if (!instance.configSource.isFirebaseEnabled(instance.context)) {
      return new ResultData(null, null, null, null, null);
    }
    String gmpAppId = instance.configSource.getGmpAppId(instance.context);
    gmpAppId = gmpAppId == null ? "" : gmpAppId;
    String firebaseInstanceId = instance.configSource.getAppInstanceId(instance.context);
    firebaseInstanceId = firebaseInstanceId == null ? "" : firebaseInstanceId;
    String adEventId = instance.configSource.getAdEventId(instance.context);
    adEventId = adEventId == null ? "" : adEventId;
    FirebaseAnalyticsBridge bridge = instance.configSource;
    Context context = instance.context;
    String appInstanceId;
    // The enabled state is checked again, and appInstanceId stays null if Firebase is now
    // disabled.
    if (!bridge.isFirebaseEnabled(context)) {
      appInstanceId = null;
    } else {
      // The app id origin is looked up once and cached in the bridge.
      synchronized (bridge.gmpAppIdLock) {
        appInstanceId = bridge.appInstanceId;
        if (appInstanceId == null) {
          if (FirebaseAnalyticsBridge.isDynamiteAnalyticsUsable(context)) {
            // origin starts from the cached value, which is null here. If no session is set or
            // getAppId throws, null is cached, so the next call looks again.
            String origin = bridge.appInstanceId;
            synchronized (bridge.adEventRef) {
              if (bridge.adEventRef.get() != null) {
                try {
                  origin = ((SessionInterface) bridge.adEventRef.get()).getAppId();
                } catch (Exception e) {
                  bridge.handleFirebaseError("getAppIdOrigin", false);
                }
              }
            }
            bridge.appInstanceId = origin;
          } else {
            // When the dynamic module cannot be used, an empty string is cached, so no later
            // lookup is tried.
            bridge.appInstanceId = "";
          }
          appInstanceId = bridge.appInstanceId;
        }
      }
    }
    appInstanceId = appInstanceId == null ? "" : appInstanceId;
    Long timeOut = null;
    // The timeout value is fetched only when the instance id is the "TIME_OUT" marker; otherwise
    // it stays null.
    if ("TIME_OUT".equals(firebaseInstanceId)) {
      timeOut = ((Long) AdsServices.INSTANCE.rpService.get(ClickKeys.TIMEOUT_KEY));
    }
    return new ResultData(gmpAppId, firebaseInstanceId, adEventId, appInstanceId, timeOut);
  }
}
