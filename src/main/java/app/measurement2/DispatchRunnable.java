/*
 * Runs one of four jobs chosen by taskType, casting owner and payload to the types that job
 * expects. Type 0 re-runs a delayed HandlerTask on the worker thread. Type 1 stores newly parsed
 * consent settings in the event processor. Type 2 binds a connected service to a config loader.
 * Any other value forwards an event to a holder's listener. Callers must pair each taskType with
 * matching owner and payload types, or the casts throw ClassCastException.
 */
package app.measurement2;

import app.ads3.Preconditions;
import app.util.ThreadUtils;
import app.ads3.Event;
import app.events.Listener;
import app.events.ListenerHolder;
import app.signin.auth.GoogleApi;

public final class DispatchRunnable implements Runnable {
   public final Object payload;
   public final int taskType;
   public final Object owner;

   public DispatchRunnable(int taskType, Object owner, Object payload) {
      this.taskType = taskType;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int taskType = this.taskType;
      boolean hadPendingDelay = false;
      switch(taskType) {
      case 0:
         ComponentProvider dispatcher = (ComponentProvider)this.payload;
         dispatcher.getAppMeasurementService();

         // Posted on the main looper, this runnable hands itself to the worker and runs there.
         if(ThreadUtils.isMainThread()) {
            ((ComponentProvider)this.payload).getAppMeasurementService().runOnWorker(this);
            return;
         } else {
            // scheduledAt is cleared before running the owner, and the owner runs only if it was
            // still scheduled, not cancelled.
            if(((HandlerTask)this.owner).scheduledAt != 0L) {
               hadPendingDelay = true;
            }

            ((HandlerTask)this.owner).scheduledAt = 0L;
            if(hadPendingDelay) {
               ((HandlerTask)this.owner).run();
               return;
            }
            break;
         }
      case 1:
         ((MeasurementService)this.owner).eventProcessor.initialize();
         EventProcessor core = ((MeasurementService)this.owner).eventProcessor;
         ParcelableConfig config = (ParcelableConfig)this.payload;
         core.getEventStorage().runDeferredInit();
         core.runDeferredInit();
         // An empty package name throws here, before any consent is parsed or stored.
         Preconditions.checkNotEmpty(config.packageName);
         ConsentSettings consent = ConsentSettings.parse(config.extraA);
         ConsentSettings storedConsent = core.getStoredConsent(config.packageName);
         core.getLogger().infoLogger.logWithArgs(config.packageName, consent, "Setting consent, package, consent");
         // The new consent is always stored. onConsentChanged fires only when it differs from the
         // earlier stored settings, compared over the consent types named in the newly parsed
         // settings.
         core.storeConsent(config.packageName, consent);
         if(consent.hasChangedFrom(storedConsent, (ConsentType[])consent.states.keySet().toArray(new ConsentType[0]))) {
            core.onConsentChanged(config);
         }
         return;
      case 2:
         // Holding the connection's lock makes the connecting reset and the bind one step. If the
         // loader already reports connected, only connecting is cleared and the new service is not
         // attached.
         synchronized((LoaderConnection)this.owner) {
            ((LoaderConnection)this.owner).connecting = false;
            if(!((LoaderConnection)this.owner).loader.isConnected()) {
               ((LoaderConnection)this.owner).loader.manager.getAnalyticsHelperOwner().infoLogger.logMessage("Connected to service");
               ConfigLoader loader = ((LoaderConnection)this.owner).loader;
               MeasurementServiceInterface service = (MeasurementServiceInterface)this.payload;
               loader.runDeferredInit();
               Preconditions.checkNotNull(service);
               loader.service = service;
               loader.onServiceBound();
               loader.flushPending();
            }
            break;
         }
      default:
         // The listener is read and called while holding the holder's lock; when it is null the
         // event is dropped.
         synchronized(((ListenerHolder)this.owner).lock) {
            Listener listener = ((ListenerHolder)this.owner).listener;
            if(listener != null) {
               listener.onEvent((Event)this.payload);
               return;
            }
         }
      }

   }
}
