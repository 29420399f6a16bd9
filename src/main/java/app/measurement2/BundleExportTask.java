package app.measurement2;

import android.os.RemoteException;

import app.proto.ResultCallback;

/**
 * BundleRunnable's job on the service client: asks the bound service for the app's event data as
 * bytes and hands them to the listener, null when the service is gone or fails.
 */
public final class BundleExportTask implements Runnable {
    public final ConfigLoader loader;
    public final BundleRequest bundle;
    public final String appId;
    public final ResultCallback listener;

    public BundleExportTask(ConfigLoader loader, BundleRequest bundle, String appId, ResultCallback listener) {
        this.loader = loader;
        this.bundle = bundle;
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        MeasurementManager manager = this.loader.manager;
        byte[] data = null;
        try {
            MeasurementServiceInterface service = this.loader.service;
            if (service == null) {
                manager.getAnalyticsHelperOwner().warnLogger.logMessage("Discarding data. Failed to send event to service to bundle");
            } else {
                data = service.exportEventData(this.bundle, this.appId);
                this.loader.flush();
            }
        } catch (RemoteException e) {
            manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Failed to send event to the service to bundle", e);
        } finally {
            manager.getAnalyticsHelper().returnBytes(this.listener, data);
        }
    }
}
