package app.ads3;

/**
 * Gives the measurement state: the values of its inputs, paired with the executor among them.
 */
public final class MeasurementStateFactory implements ProviderContract {
    public final Object[] inputs;

    public MeasurementStateFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
