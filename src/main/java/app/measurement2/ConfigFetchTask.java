/*
 * Captures an app id, an app instance id, a consent flag and a shared result reference. When run,
 * it hands them to the settings loader with a freshly built config as a queued callback, and that
 * callback is what fills the reference.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigFetchTask implements Runnable {
   public final String appId;
   public final AtomicReference resultRef;
   public final String appInstanceId;
   public final boolean consentGranted;
   public final MeasurementEventController owner;

   @Override
   public final void run() {
      ConfigLoader loader = this.owner.manager.getSettings();
      AtomicReference resultRef = this.resultRef;
      String appId = this.appId;
      String appInstanceId = this.appInstanceId;
      boolean consentGranted = this.consentGranted;
      // Both loader checks run before the config is built and before the callback is queued.
      loader.runDeferredInit();
      loader.checkInitialized();
      ParcelableConfig config = loader.buildConfig(false);
      loader.enqueue(new ConfigFetchCallback(loader, resultRef, appId, appInstanceId, config, consentGranted));
   }

   public ConfigFetchTask(MeasurementEventController owner, AtomicReference resultRef, String appId, String appInstanceId, boolean consentGranted) {
      this.owner = owner;
      this.resultRef = resultRef;
      this.appId = appId;
      this.appInstanceId = appInstanceId;
      this.consentGranted = consentGranted;
   }
}
