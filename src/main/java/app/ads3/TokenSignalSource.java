package app.ads3;

/**
 * Gives the token signal: the value of its input.
 */
public final class TokenSignalSource implements ProviderContract {
    public final Object[] inputs;

    public TokenSignalSource(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
