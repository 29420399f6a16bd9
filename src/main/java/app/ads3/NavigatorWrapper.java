package app.ads3;

/**
 * Gives the navigator wrapper: the values of its inputs, paired with the executor among them.
 */
public final class NavigatorWrapper implements ProviderContract {
    public final Object[] inputs;

    public NavigatorWrapper(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
