package app.ads3;

/**
 * Gives the context state.
 */
public final class ContextSignal implements ProviderContract {
    public final Object first;

    public ContextSignal(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
