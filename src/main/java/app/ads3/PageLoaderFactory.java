package app.ads3;

/**
 * Pairs the page consumers and services version with the executor the page loads on.
 */
public final class PageLoaderFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PageLoaderFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}
