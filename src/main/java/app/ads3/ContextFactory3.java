package app.ads3;

/**
 * Gives the failure listeners of the request's event sets and the registry set (kind 2), the
 * native ad with the app utils (kind 1), or the application it is given alone.
 */
public final class ContextFactory3 implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public ContextFactory3(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ContextFactory3(Object application) {
        this(application, null, 0);
    }

    @Override
    public final Object get() {
        if (kind == 2) {
            java.util.Set listeners = new java.util.HashSet(((EventSets) first).errorEvents);
            listeners.addAll((java.util.Collection) RenderInputs.valueOf(second));
            return new Store(listeners);
        }
        return RenderInputs.product(first, second);
    }
}
