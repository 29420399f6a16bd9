package app.ads3;

/**
 * Gives the preferences.
 */
public final class PreferenceFactory implements ProviderContract {
    public final Object first;

    public PreferenceFactory(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
