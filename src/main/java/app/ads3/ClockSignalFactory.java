package app.ads3;

/**
 * Gives the clock signal: the values of its inputs, paired with the executor among them.
 */
public final class ClockSignalFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ClockSignalFactory(Object first, int kind) {
        this.inputs = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
