package app.ads3;

/**
 * Gives the lazy provider: the values of its inputs, paired with the executor among them.
 */
public final class LazyProvider2 implements ProviderContract {
    public final Object[] inputs;

    public LazyProvider2(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
