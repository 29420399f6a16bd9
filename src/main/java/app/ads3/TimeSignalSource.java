package app.ads3;

/**
 * Gives the time signal: the value of its input.
 */
public final class TimeSignalSource implements ProviderContract {
    public final Object[] inputs;

    public TimeSignalSource(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
