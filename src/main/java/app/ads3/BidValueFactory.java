package app.ads3;

/**
 * Gives the bid value: the values of its inputs, paired with the executor among them.
 */
public final class BidValueFactory implements ProviderContract {
    public final Object[] inputs;

    public BidValueFactory(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
