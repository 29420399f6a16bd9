package app.ads3;

/**
 * Gives the context with the token store.
 */
public final class PreferenceContextFactory implements ProviderContract {
    public final Object first;
    public final Object second;

    public PreferenceContextFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
