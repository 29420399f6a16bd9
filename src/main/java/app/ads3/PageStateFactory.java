package app.ads3;

/**
 * Gives the page loader with the context state.
 */
public final class PageStateFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public PageStateFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
