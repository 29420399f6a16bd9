package app.ads3;

/**
 * Gives the page source with the OMID set.
 */
public final class PageSetFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public PageSetFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
