package app.measurement2;

import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the service for the user properties of an origin and name, internal ones too when asked,
 * and hands them to result with a notify; an empty list when the service is not there or fails.
 */
public final class ConfigFetchCallback implements Runnable {
    public final ConfigLoader loader;
    public final AtomicReference result;
    public final String origin;
    public final String name;
    public final ParcelableConfig config;
    public final boolean includeInternal;

    public ConfigFetchCallback(ConfigLoader loader, AtomicReference result, String origin, String name, ParcelableConfig config, boolean includeInternal) {
        this.loader = loader;
        this.result = result;
        this.origin = origin;
        this.name = name;
        this.config = config;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                MeasurementServiceInterface service = this.loader.service;
                if (service == null) {
                    this.loader.manager.getAnalyticsHelperOwner().infoLogger.logWithArgs(this.origin, this.name, "No service to ask for user properties");
                    this.result.set(Collections.emptyList());
                    return;
                }
                this.result.set(service.getUserProperties(this.origin, this.name, this.includeInternal, this.config));
                this.loader.flush();
            } catch (RemoteException e) {
                this.loader.manager.getAnalyticsHelperOwner().infoLogger.logWithCause("User properties query failed", this.origin, e, null);
                this.result.set(Collections.emptyList());
            } finally {
                this.result.notify();
            }
        }
    }
}
