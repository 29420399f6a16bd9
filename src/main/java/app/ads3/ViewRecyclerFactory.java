package app.ads3;

/**
 * Gives the view recycler: the values of its inputs, paired with the executor among them.
 */
public final class ViewRecyclerFactory implements ProviderContract {
    public final Object[] inputs;

    public ViewRecyclerFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
