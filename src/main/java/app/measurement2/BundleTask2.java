/*
 * Runnable that applies a consent update to the shared MeasurementEventController. It first
 * records the new consent state, then resets analytics data at the captured timestamp, then passes
 * the update to setConsent with true as its fifth argument. While DEFAULT_FLAG is on, it finally
 * runs resetIfConsentChanged against pendingUpdate. All inputs are fixed at construction, so the
 * task can be queued and run later.
 */
package app.measurement2;

import internal.ThreadGuard;

public final class BundleTask2 implements Runnable {
   public final long timestamp;
   public final int source;
   public final long time;
   public final boolean enabled;
   public final ConsentSettings pendingUpdate;
   public final MeasurementEventController session;
   public final ConsentSettings update;

   public BundleTask2(MeasurementEventController session, ConsentSettings update, long timestamp, int source, long time, boolean enabled, ConsentSettings pendingUpdate) {
      this.session = session;
      this.update = update;
      this.timestamp = timestamp;
      this.source = source;
      this.time = time;
      this.enabled = enabled;
      this.pendingUpdate = pendingUpdate;
   }

   @Override
   public final void run() {
      this.session.updateConsentState(this.update);
      this.session.resetAnalyticsData(this.timestamp, false);
      MeasurementEventController.setConsent(this.session, this.update, this.source, this.time, true, this.enabled);
      ThreadGuard.check();
      if (this.session.manager.flags.getBooleanFlag(null, Constants.DEFAULT_FLAG)) {
         MeasurementEventController.resetIfConsentChanged(this.session, this.update, this.pendingUpdate);
      }

   }
}
