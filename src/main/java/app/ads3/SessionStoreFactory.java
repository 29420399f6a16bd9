package app.ads3;

/**
 * Gives the session store: the values of its inputs, paired with the executor among them.
 */
public final class SessionStoreFactory implements ProviderContract {
    public final Object[] inputs;

    public SessionStoreFactory(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
