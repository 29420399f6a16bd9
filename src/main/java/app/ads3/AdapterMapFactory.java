package app.ads3;

/**
 * Gives the banner with the adapter map.
 */
public final class AdapterMapFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public AdapterMapFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
