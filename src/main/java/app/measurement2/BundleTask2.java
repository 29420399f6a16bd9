package app.measurement2;

import internal.ThreadGuard;

public final class BundleTask2 implements Runnable {
   public final long timestamp;
   public final int source;
   public final long time;
   public final boolean enabled;
   public final ConsentUpdate pendingUpdate;
   public final MeasurementSession session;
   public final ConsentUpdate update;

   public BundleTask2(MeasurementSession session, ConsentUpdate update, long timestamp, int source, long time, boolean enabled, ConsentUpdate pendingUpdate) {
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
      // The update is applied and analytics data is reset at the given timestamp before consent is
      // recorded. BundleTaskB skips the reset and passes false to setConsent.
      this.session.set(this.update);
      this.session.resetAnalyticsData(this.timestamp, false);
      MeasurementSession.setConsent(this.session, this.update, this.source, this.time, true, this.enabled);
      ThreadGuard.check();
      // The reset on consent change happens only while DEFAULT_FLAG is on.
      if (this.session.manager.flags.getBooleanFlag(null, Constants.DEFAULT_FLAG)) {
         MeasurementSession.resetIfConsentChanged(this.session, this.update, this.pendingUpdate);
      }

   }
}
