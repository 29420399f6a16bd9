package app.ads3;

/**
 * Gives the save action signal: the value of its input.
 */
public final class SaveActionFactory implements ProviderContract {
    public final Object[] inputs;

    public SaveActionFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
