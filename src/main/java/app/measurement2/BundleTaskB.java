/*
 * Runnable that applies a consent update like BundleTask2 but without the analytics-data reset,
 * passing false as setConsent's fifth argument. The consent state is updated before setConsent
 * receives source, time and enabled. resetIfConsentChanged compares update with pendingUpdate only
 * while DEFAULT_FLAG is on.
 */
package app.measurement2;

import internal.ThreadGuard;

public final class BundleTaskB implements Runnable {
   public final int source;
   public final long time;
   public final boolean enabled;
   public final ConsentSettings pendingUpdate;
   public final MeasurementEventController session;
   public final ConsentSettings update;

   public BundleTaskB(MeasurementEventController session, ConsentSettings update, int source, long time, boolean enabled, ConsentSettings pendingUpdate) {
      this.session = session;
      this.update = update;
      this.source = source;
      this.time = time;
      this.enabled = enabled;
      this.pendingUpdate = pendingUpdate;
   }

   @Override
   public final void run() {
      this.session.updateConsentState(this.update);
      MeasurementEventController.setConsent(this.session, this.update, this.source, this.time, false, this.enabled);
      ThreadGuard.check();
      if (this.session.manager.flags.getBooleanFlag(null, Constants.DEFAULT_FLAG)) {
         MeasurementEventController.resetIfConsentChanged(this.session, this.update, this.pendingUpdate);
      }

   }
}
