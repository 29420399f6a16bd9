package app.ads3;

/**
 * Gives the view cache.
 */
public final class ViewCacheFactory implements ProviderContract {
    public final Object first;

    public ViewCacheFactory(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
