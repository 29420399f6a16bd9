package app.ads3;

/**
 * Gives the abstract update: the values of its inputs, paired with the executor among them.
 */
public final class AbstractUpdateFactory implements ProviderContract {
    public final Object[] inputs;

    public AbstractUpdateFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
