package app.ads3;

/**
 * Gives the scroll: the values of its inputs, paired with the executor among them.
 */
public final class ScrollFactory implements ProviderContract {
    public final Object[] inputs;

    public ScrollFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
