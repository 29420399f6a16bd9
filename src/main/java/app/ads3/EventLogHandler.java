package app.ads3;

/**
 * Gives the event log.
 */
public final class EventLogHandler implements ProviderContract {
    public final Object first;

    public EventLogHandler(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
