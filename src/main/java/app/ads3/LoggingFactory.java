package app.ads3;

/**
 * Gives the logging: the values of its inputs, paired with the executor among them.
 */
public final class LoggingFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public LoggingFactory(Object first) {
        this.inputs = new Object[] {first};
        this.kind = -1;
    }

    public LoggingFactory(Object first, Object second, int kind) {
        this.inputs = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
