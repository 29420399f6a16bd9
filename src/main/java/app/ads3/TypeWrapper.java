package app.ads3;

/**
 * Gives the banner with the optional empty holder.
 */
public final class TypeWrapper implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public TypeWrapper(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
