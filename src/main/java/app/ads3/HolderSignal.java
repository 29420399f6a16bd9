package app.ads3;

/**
 * Gives the optional empty holder.
 */
public final class HolderSignal implements ProviderContract {
    public final Object first;

    public HolderSignal(Object first) {
        this.first = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
