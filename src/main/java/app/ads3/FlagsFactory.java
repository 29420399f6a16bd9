package app.ads3;

/**
 * Gives the flags.
 */
public final class FlagsFactory implements ProviderContract {
    public final Object first;
    public final int kind;

    public FlagsFactory(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
