package app.ads3;

/**
 * Gives the application state: the values of its inputs, paired with the executor among them.
 */
public final class ApplicationStateFactory implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public ApplicationStateFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
