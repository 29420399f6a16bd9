/*
 * Runnable that sends a bundled event request through the loader's service, or logs and discards
 * it when the service reference is null.
 */
package app.measurement2;

import app.ads3.Preconditions;

public final class EventUploadTask2 implements Runnable {
   public final ParcelableConfig config;
   public final boolean skipParams;
   public final BundleRequest request;
   public final ConfigLoader loader;

   public EventUploadTask2(ConfigLoader loader, ParcelableConfig config, boolean skipParams, BundleRequest request) {
      this.loader = loader;
      this.config = config;
      this.skipParams = skipParams;
      this.request = request;
   }

   @Override
   public final void run() {
      ConfigLoader configLoader = this.loader;
      MeasurementServiceInterface service = configLoader.service;
      if (service == null) {
         configLoader.manager.getAnalyticsHelperOwner().warnLogger.logMessage("Discarding data. Failed to send event to service");
      } else {
         // The config must be non-null; otherwise this throws before dispatch.
         Preconditions.checkNotNull(this.config);
         // skipParams sends null instead of the request; flush is never reached on the discard
         // path.
         this.loader.dispatch(service, this.skipParams ? null : this.request, this.config);
         this.loader.flush();
      }
   }
}
