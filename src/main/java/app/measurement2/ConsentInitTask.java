/*
 * Runs one of two deferred jobs, picked by the constructor and recorded in state. State 0 applies
 * default consent from a Bundle at a given elapsed time, but only when the config has no app id.
 * Any other state begins a session for a pending AppEvent, clears the starter's pending task and
 * queues an ApiTask on the settings loader.
 */
package app.measurement2;

import android.os.Bundle;
import android.text.TextUtils;

import api.signin.internal.ApiTask;

public final class ConsentInitTask implements Runnable {
  // 0: apply default consent from a bundle, otherwise: begin a session
  public final int state;
  /**
   * Holds a Bundle in state 0 and a SessionStarter in state 1, while timestamp holds the
   * controller or the AppEvent, so the casts in run are only valid with the state its constructor
   * set.
   */
  public final Object bundle;
  public final Object timestamp;
  public final long ts;

  public ConsentInitTask(MeasurementEventController measurementManager, Bundle bundle, long ts) {
    this.state = 0;
    this.timestamp = measurementManager;
    this.bundle = bundle;
    this.ts = ts;
  }

  public ConsentInitTask(SessionStarter timedSessionManager, AppEvent pendingAppEvent, long ts) {
    this.state = 1;
    this.bundle = timedSessionManager;
    this.timestamp = pendingAppEvent;
    this.ts = ts;
  }

  @Override
  public final void run() {
    switch (this.state) {
      case 0:
        MeasurementEventController measurementController = ((MeasurementEventController) this.timestamp);
        Bundle consentDefaultArgs = ((Bundle) this.bundle);
        long startElapsedRealtime = this.ts;
        // A null or empty app id applies the bundle; any other id only logs that developer consent
        // alone is used.
        if (TextUtils.isEmpty(measurementController.manager.getConfig().getAppId())) {
          measurementController.setConsentFromBundle(consentDefaultArgs, 0, startElapsedRealtime);
          return;
        }
        measurementController.manager.getAnalyticsHelperOwner().getDebugLogger().logMessage("Using developer consent only; google app id found");
        return;
      default:
        SessionStarter delayedSessionStarter = ((SessionStarter) this.bundle);
        AppEvent firstScreenEvent = ((AppEvent) this.timestamp);
        long elapsedRealtimeStart = this.ts;
        delayedSessionStarter.beginSession(firstScreenEvent, false, elapsedRealtimeStart);
        delayedSessionStarter.pendingTask = null;
        ConfigLoader configLoader = delayedSessionStarter.manager.getSettings();
        configLoader.runDeferredInit();
        configLoader.checkInitialized();
        configLoader.enqueue(new ApiTask(3, configLoader, null));
        return;
    }
  }
}
