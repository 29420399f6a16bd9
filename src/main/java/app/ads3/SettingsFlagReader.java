package app.ads3;

/**
 * Gives the request settings the flags are read from.
 */
public final class SettingsFlagReader implements ProviderContract {
    public final Object first;

    public SettingsFlagReader(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
