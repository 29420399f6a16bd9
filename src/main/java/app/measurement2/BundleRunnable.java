/*
 * Runs a bundle export request: it readies the measurement settings loader, checks that the
 * platform service is available, and then either answers the callback with empty bytes or queues
 * an export task carrying the request, app id and callback.
 */
package app.measurement2;


import app.parcel2.ApiAvailability;
import app.proto.ResultCallback;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class BundleRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultCallback listener;
    public final BundleRequest bundle;
    public final String appId;

    @Override
    public final void run() {
        ConfigLoader batch = this.service.measurementManager.getSettings();
        ResultCallback listener = this.listener;
        BundleRequest bundle = this.bundle;
        String appId = this.appId;
        // Deferred initialization runs before the initialization check, so the loader is set up by
        // the time it is verified.
        batch.runDeferredInit();
        batch.checkInitialized();
        AnalyticsUtils component = batch.manager.getAnalyticsHelper();
        component.getClass();
        // Any status other than zero counts as unavailable, yet the listener still gets a reply
        // (an empty byte array), so a caller waiting on it receives a result.
        if (ApiAvailability.instance.checkStatus(component.manager.context, 12451000) != 0) {
            batch.manager.getAnalyticsHelperOwner().warnLogger.logMessage("Not bundling data. Service unavailable or out of date");
            batch.manager.getAnalyticsHelper().returnBytes(listener, new byte[0]);
            return;
        }
        batch.enqueue(new BundleExportTask(batch, bundle, appId, listener));
    }

    public BundleRunnable(AppMeasurementDynamiteService service, ResultCallback listener, BundleRequest bundle, String appId) {
        this.service = service;
        this.listener = listener;
        this.bundle = bundle;
        this.appId = appId;
    }
}
