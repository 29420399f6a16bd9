package app.ads3;

/**
 * Gives the context state.
 */
public final class ContextStateSignal implements ProviderContract {
    public final Object first;

    public ContextStateSignal(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
