/*
 * Provider whose get() returns the events object's pendingEvents field as it stands at each call.
 */
package app.ads3;

public final class ValueSupplier4 implements ProviderContract {
    public final EventSets events;

    public ValueSupplier4(EventSets events) {
        this.events = events;
    }

    @Override
    public final Object get() {
        return this.events.pendingEvents;
    }
}
