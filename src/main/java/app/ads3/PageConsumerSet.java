package app.ads3;

/**
 * Gives the page consumers.
 */
public final class PageConsumerSet implements ProviderContract {
    public final Object first;

    public PageConsumerSet(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
