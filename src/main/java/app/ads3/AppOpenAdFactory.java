package app.ads3;

/**
 * Gives the app open ad: the values of its inputs, paired with the executor among them.
 */
public final class AppOpenAdFactory implements ProviderContract {
    public final Object[] inputs;

    public AppOpenAdFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
