package app.ads3;

/**
 * Pairs the request settings (kind 4) or the metrics (kind 3) with the executor they run on.
 */
public final class SettingsTaskFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public SettingsTaskFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
