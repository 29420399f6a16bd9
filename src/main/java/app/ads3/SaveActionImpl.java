package app.ads3;

/**
 * Gives the save action: the value of its input.
 */
public final class SaveActionImpl implements ProviderContract {
    public final Object[] inputs;

    public SaveActionImpl(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
