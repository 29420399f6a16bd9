package app.ads3;

/**
 * Gives the request event sets.
 */
public final class EventSetReader implements ProviderContract {
    public final Object first;

    public EventSetReader(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
