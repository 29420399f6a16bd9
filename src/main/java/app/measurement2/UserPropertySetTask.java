/*
 * Runnable that sends a user property update to the connected measurement service through its
 * ConfigLoader host, then flushes the host.
 */
package app.measurement2;

import app.ads3.Preconditions;

public final class UserPropertySetTask implements Runnable {
    public final ConfigLoader host;
    public final ParcelableConfig event;
    public final boolean clearValue;
    public final UserAttributeParcel previousValue;

    public UserPropertySetTask(ConfigLoader host, ParcelableConfig event, boolean clearValue, UserAttributeParcel previousValue) {
        this.host = host;
        this.event = event;
        this.clearValue = clearValue;
        this.previousValue = previousValue;
    }

    @Override
    public void run() {
        ConfigLoader host = this.host;
        MeasurementServiceInterface service = host.service;
        // Without a bound service, the update is dropped and only a warning is logged; nothing
        // here retries it.
        if (service == null) {
            host.manager.getAnalyticsHelperOwner().warnLogger.logMessage("Discarding data. Failed to set user property");
            return;
        }
        Preconditions.checkNotNull(this.event);
        // When clearValue is set, null is dispatched in place of the previous value.
        UserAttributeParcel property = this.clearValue ? null : this.previousValue;
        this.host.dispatch(service, property, this.event);
        this.host.flush();
    }
}
