package app.ads3;

/**
 * Gives the ad session: the values of its inputs, paired with the executor among them.
 */
public final class AdSession2 implements ProviderContract {
    public final Object[] inputs;

    public AdSession2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
