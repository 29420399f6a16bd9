package app.ads3;

/**
 * Gives the session component: the values of its inputs, paired with the executor among them.
 */
public final class SessionComponentFactory implements ProviderContract {
    public final Object[] inputs;

    public SessionComponentFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
