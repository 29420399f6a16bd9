package app.ads3;

/**
 * Gives the frame helper with the event log.
 */
public final class EventModule implements ProviderContract {
    public final Object first;
    public final Object second;

    public EventModule(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
