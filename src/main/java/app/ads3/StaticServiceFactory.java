package app.ads3;

/**
 * Gives the static service: the values of its inputs, paired with the executor among them.
 */
public final class StaticServiceFactory implements ProviderContract {
    public final Object[] inputs;

    public StaticServiceFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object input13) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, input13};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
