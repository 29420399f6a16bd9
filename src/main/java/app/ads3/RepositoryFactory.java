package app.ads3;

/**
 * Gives the repository: the values of its inputs, paired with the executor among them.
 */
public final class RepositoryFactory implements ProviderContract {
    public final Object[] inputs;

    public RepositoryFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
