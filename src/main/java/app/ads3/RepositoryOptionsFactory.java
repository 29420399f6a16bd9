package app.ads3;

/**
 * Gives the repository options: the values of its inputs, paired with the executor among them.
 */
public final class RepositoryOptionsFactory implements ProviderContract {
    public final Object[] inputs;

    public RepositoryOptionsFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
