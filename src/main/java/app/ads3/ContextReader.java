package app.ads3;

/**
 * Gives the context.
 */
public final class ContextReader implements ProviderContract {
    public final Object first;

    public ContextReader(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
