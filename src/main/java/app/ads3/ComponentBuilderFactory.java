package app.ads3;

/**
 * Gives the ad unit's component: the values of its inputs, paired with the executor among them.
 */
public final class ComponentBuilderFactory implements ProviderContract {
    public final Object[] inputs;

    public ComponentBuilderFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
