package app.ads3;

/**
 * Gives the app open renderer: the values of its inputs, paired with the executor among them.
 */
public final class AppOpenRendererFactory implements ProviderContract {
    public final Object[] inputs;

    public AppOpenRendererFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
