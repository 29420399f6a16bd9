package app.ads3;

/**
 * Gives the abstract listener: the values of its inputs, paired with the executor among them.
 */
public final class AbstractListenerFactory implements ProviderContract {
    public final Object[] inputs;

    public AbstractListenerFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
