package app.ads3;

/**
 * Gives the self binding: the values of its inputs, paired with the executor among them.
 */
public final class SelfBindingFactory implements ProviderContract {
    public final Object[] inputs;

    public SelfBindingFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
