package app.ads3;

/**
 * Gives the screen signal: the values of its inputs, paired with the executor among them.
 */
public final class ScreenSignalFactory implements ProviderContract {
    public final Object[] inputs;

    public ScreenSignalFactory(Object first, Object second, Object third) {
        this.inputs = new Object[] {first, second, third};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
