/*
 * Runnable that sends a conditional user property through the loader's service, or drops it with a
 * warning when no service is connected.
 */
package app.measurement2;

import app.ads3.Preconditions;

public final class ConditionalPropertyTask implements Runnable {
   public final ParcelableConfig config;
   public final boolean skipParams;
   public final EventParcel property;
   public final ConfigLoader loader;

   public ConditionalPropertyTask(ConfigLoader loader, ParcelableConfig config, boolean skipParams, EventParcel property) {
      this.loader = loader;
      this.config = config;
      this.skipParams = skipParams;
      this.property = property;
   }

   @Override
   public final void run() {
      ConfigLoader configLoader = this.loader;
      MeasurementServiceInterface service = configLoader.service;
      if (service == null) {
         configLoader.manager.getAnalyticsHelperOwner().warnLogger.logMessage("Discarding data. Failed to send conditional user property to service");
      } else {
         // A null config throws here, before anything is dispatched.
         Preconditions.checkNotNull(this.config);
         // With skipParams set, null is sent in place of the property; flush runs only after a
         // dispatch.
         this.loader.dispatch(service, this.skipParams ? null : this.property, this.config);
         this.loader.flush();
      }
   }
}
