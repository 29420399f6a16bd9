package app.ads3;

/**
 * Hands on the executor that page tasks run on.
 */
public final class PageTaskFactory implements ProviderContract {
    public final Object first;
    public final int kind;

    public PageTaskFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
