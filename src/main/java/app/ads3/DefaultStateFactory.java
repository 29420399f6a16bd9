package app.ads3;

/**
 * Gives the default state: the values of its inputs, paired with the executor among them.
 */
public final class DefaultStateFactory implements ProviderContract {
    public final Object[] inputs;

    public DefaultStateFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
