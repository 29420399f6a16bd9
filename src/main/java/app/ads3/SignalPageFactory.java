package app.ads3;

/**
 * Pairs the signal source (kind 2) or the typed banner (kind 0) with the executor it runs on.
 */
public final class SignalPageFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public SignalPageFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
