package app.ads3;

/**
 * Gives the service: the value of its input.
 */
public final class ServiceFactory implements ProviderContract {
    public final Object[] inputs;

    public ServiceFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
