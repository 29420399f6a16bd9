package app.ads3;

/**
 * Gives the switching provider: the values of its inputs, paired with the executor among them.
 */
public final class SwitchingProvider2 implements ProviderContract {
    public final Object[] inputs;

    public SwitchingProvider2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object input13) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, input13};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
