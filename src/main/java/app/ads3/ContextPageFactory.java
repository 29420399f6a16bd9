package app.ads3;

/**
 * Pairs the application with the executor the context page is read on.
 */
public final class ContextPageFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public ContextPageFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
