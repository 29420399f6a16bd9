package app.ads3;

/**
 * Gives the timing: the values of its inputs, paired with the executor among them.
 */
public final class TimingFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public TimingFactory(Object first, Object second, Object third, Object fourth) {
        this.inputs = new Object[] {first, second, third, fourth};
        this.kind = -1;
    }

    public TimingFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
