/*
 * Runnable that stores a user property's name, origin, value and timestamp and, when run, hands
 * them to the controller's setUserPropertyInternal.
 */
package app.measurement2;

public final class DispatchTask implements Runnable {
    public final MeasurementEventController target;
    public final String eventName;
    public final String origin;
    public final Object value;
    public final long timestamp;

    public DispatchTask(MeasurementEventController target, String eventName, String origin, Object value, long timestamp) {
        this.target = target;
        this.eventName = eventName;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        MeasurementEventController target = this.target;
        String name = this.eventName;
        String origin = this.origin;
        Object value = this.value;
        long timestamp = this.timestamp;
        // This call takes the timestamp first and the name and origin last, an order that differs
        // from the constructor's; keep both in step when changing either signature.
        target.setUserPropertyInternal(timestamp, value, name, origin);
    }
}
