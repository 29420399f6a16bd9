package app.ads3;

/**
 * Gives the signal switch: the values of its inputs, paired with the executor among them.
 */
public final class ProviderSwitch4 implements ProviderContract {
    public final Object[] inputs;

    public ProviderSwitch4(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
