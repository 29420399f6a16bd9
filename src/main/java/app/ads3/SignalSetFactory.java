package app.ads3;

/**
 * Gives the signal tasks.
 */
public final class SignalSetFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public SignalSetFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        return RenderInputs.valueOf(source);
    }
}
