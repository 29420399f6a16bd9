package app.ads3;

/**
 * Gives the context state.
 */
public final class ContextStateReader implements ProviderContract {
    public final Object first;

    public ContextStateReader(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
