package app.ads3;

/**
 * Gives the request: the values of its inputs, paired with the executor among them.
 */
public final class RequestFactory implements ProviderContract {
    public final Object[] inputs;

    public RequestFactory(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
