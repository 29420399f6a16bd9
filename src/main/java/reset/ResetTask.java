package reset;

import android.os.RemoteException;

import app.measurement2.ConfigLoader;
import app.measurement2.MeasurementServiceInterface;
import app.measurement2.ParcelableConfig;

/** Tells the measurement service to drop the app's analytics data. */
public final class ResetTask implements Runnable {
    public final ConfigLoader loader;
    public final ParcelableConfig config;

    public ResetTask(ConfigLoader loader, ParcelableConfig config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public final void run() {
        MeasurementServiceInterface service = this.loader.service;
        if (service == null) {
            this.loader.manager.getAnalyticsHelperOwner().infoLogger.logMessage("Failed to reset data on the service: not connected service");
            return;
        }
        try {
            service.resetAnalyticsData(this.config);
        } catch (RemoteException e) {
            this.loader.manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Failed to reset data on the service: remote exception", e);
        }
    }
}
