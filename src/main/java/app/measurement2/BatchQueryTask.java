package app.measurement2;

import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the service for the conditional user properties of an origin and name, and hands them to
 * result with a notify; an empty list when the service is not there or fails.
 */
public final class BatchQueryTask implements Runnable {
    public final ConfigLoader loader;
    public final AtomicReference result;
    public final String origin;
    public final String name;
    public final ParcelableConfig config;

    public BatchQueryTask(ConfigLoader loader, AtomicReference result, String origin, String name, ParcelableConfig config) {
        this.loader = loader;
        this.result = result;
        this.origin = origin;
        this.name = name;
        this.config = config;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                MeasurementServiceInterface service = this.loader.service;
                if (service == null) {
                    this.loader.manager.getAnalyticsHelperOwner().infoLogger.logWithArgs(this.origin, this.name, "Failed to get conditional properties; not connected to service");
                    this.result.set(Collections.emptyList());
                    return;
                }
                this.result.set(service.getConditionalUserProperties(this.origin, this.name, this.config));
                this.loader.flush();
            } catch (RemoteException e) {
                this.loader.manager.getAnalyticsHelperOwner().infoLogger.logWithCause("Failed to get conditional properties; remote exception", this.origin, e, null);
                this.result.set(Collections.emptyList());
            } finally {
                this.result.notify();
            }
        }
    }
}
