package app.ads3;

/**
 * Gives the ad load: the values of its inputs, paired with the executor among them.
 */
public final class AdLoadFactory implements ProviderContract {
    public final Object[] inputs;

    public AdLoadFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
