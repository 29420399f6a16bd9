package app.ads3;

/**
 * Pairs the signal source with the executor it is written on.
 */
public final class SignalWriter implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public SignalWriter(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
