package app.ads3;

/**
 * Gives the component set: the values of its inputs, paired with the executor among them.
 */
public final class ComponentSetFactory implements ProviderContract {
    public final Object[] inputs;

    public ComponentSetFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
