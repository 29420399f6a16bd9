package app.ads3;

/**
 * Gives the binding value: the values of its inputs, paired with the executor among them.
 */
public final class BindingValue implements ProviderContract {
    public final Object[] inputs;

    public BindingValue(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
