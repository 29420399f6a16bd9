/*
 * Runnable that captures an event's name, origin, timestamp, parameters and three flags, so that
 * logging the event can happen later by forwarding them unchanged to the controller's
 * logEventInternal.
 */
package app.measurement2;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {
    public final MeasurementEventController target;
    public final String eventName;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final String extra;

    public DeferredEventTask(MeasurementEventController target, String eventName, String origin, long timestamp, Bundle params, boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.target = target;
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        // The constructor takes no value for this field, so every task passes null as the last
        // logEventInternal argument.
        this.extra = null;
    }

    @Override
    public void run() {
        // The Bundle is held by reference, so changes made to it after construction are seen when
        // the task runs.
        this.target.logEventInternal(this.eventName, this.origin, this.timestamp, this.params, this.flagOne, this.flagTwo, this.flagThree, this.extra);
    }
}
