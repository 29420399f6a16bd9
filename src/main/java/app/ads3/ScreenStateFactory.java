package app.ads3;

/**
 * Gives the screen state: the values of its inputs, paired with the executor among them.
 */
public final class ScreenStateFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ScreenStateFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
        this.kind = -1;
    }

    public ScreenStateFactory(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
