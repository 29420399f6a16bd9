package app.ads3;

/**
 * Gives the provider: the values of its inputs, paired with the executor among them.
 */
public final class ProviderFactory18 implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ProviderFactory18(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
