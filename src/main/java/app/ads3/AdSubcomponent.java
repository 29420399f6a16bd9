package app.ads3;

/**
 * Gives the ad subcomponent: the values of its inputs, paired with the executor among them.
 */
public final class AdSubcomponent implements ProviderContract {
    public final Object[] inputs;

    public AdSubcomponent(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
