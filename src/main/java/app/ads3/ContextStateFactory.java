package app.ads3;

/**
 * Gives the request settings with the application.
 */
public final class ContextStateFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public ContextStateFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
