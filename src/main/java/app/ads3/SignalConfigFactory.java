package app.ads3;

/**
 * Pairs the signal configuration with the executor it is read on.
 */
public final class SignalConfigFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public SignalConfigFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
