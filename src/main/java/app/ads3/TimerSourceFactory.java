package app.ads3;

/**
 * Gives the timer source: the values of its inputs, paired with the executor among them.
 */
public final class TimerSourceFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public TimerSourceFactory(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
