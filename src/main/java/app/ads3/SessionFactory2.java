package app.ads3;

/**
 * Gives the session: the values of its inputs, paired with the executor among them.
 */
public final class SessionFactory2 implements ProviderContract {
    public final Object[] inputs;
    public final int kind;

    public SessionFactory2(Object first) {
        this.inputs = new Object[] {first};
        this.kind = -1;
    }

    public SessionFactory2(Object first, Object second, Object third, int kind) {
        this.inputs = new Object[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
