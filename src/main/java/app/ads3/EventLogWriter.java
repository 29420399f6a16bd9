package app.ads3;

/**
 * Gives the event log.
 */
public final class EventLogWriter implements ProviderContract {
    public final Object first;

    public EventLogWriter(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
