package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.proto.ResultCallback;

/**
 * DispatchTask2's job on the service client: asks the bound service for the app instance id (the
 * one service call that takes only the app's config and answers) and hands it to the callback in a
 * bundle, null when the service is gone or fails.
 */
public final class DataHeaderTask implements Runnable {
    public final ConfigLoader loader;
    public final ParcelableConfig config;
    public final ResultCallback callback;

    public DataHeaderTask(ConfigLoader loader, ParcelableConfig config, ResultCallback callback) {
        this.loader = loader;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MeasurementManager manager = this.loader.manager;
        String id = null;
        try {
            MeasurementServiceInterface service = this.loader.service;
            if (service == null) {
                manager.getAnalyticsHelperOwner().infoLogger.logMessage("Failed to get app instance id");
            } else {
                id = service.getAppInstanceId(this.config);
                if (id != null) {
                    manager.getHandler().appInstanceId.setValue(id);
                }
                this.loader.flush();
            }
        } catch (RemoteException e) {
            manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Failed to get app instance id", e);
        } finally {
            Bundle bundle = new Bundle();
            bundle.putString("", id);
            this.callback.deliverBundle(bundle);
        }
    }
}
