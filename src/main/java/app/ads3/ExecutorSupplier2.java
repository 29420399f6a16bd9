package app.ads3;

/**
 * Gives the executor supplier: the values of its inputs, paired with the executor among them.
 */
public final class ExecutorSupplier2 implements ProviderContract {
    public final Object[] inputs;

    public ExecutorSupplier2(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
