package app.ads3;

/**
 * Gives the time source holder: the values of its inputs, paired with the executor among them.
 */
public final class TimeSourceHolder implements ProviderContract {
    public final Object[] inputs;

    public TimeSourceHolder(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
