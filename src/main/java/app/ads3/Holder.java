package app.ads3;

/**
 * Gives the holder: the values of its inputs, paired with the executor among them.
 */
public final class Holder implements ProviderContract {
    public final Object[] inputs;
    public final AdRequestWrapper value;

    public Holder(AdRequestWrapper first) {
        this.inputs = new Object[] {first};
        this.value = first;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
