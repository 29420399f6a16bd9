package app.ads3;

/**
 * Gives the third party adapter: the values of its inputs, paired with the executor among them.
 */
public final class ThirdPartyAdapterFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ThirdPartyAdapterFactory(Object first, Object second, Object third, Object fourth, int kind) {
        this.inputs = new Object[] {first, second, third, fourth};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
