package app.ads3;

/**
 * Gives the OMID events with the resolver.
 */
public final class ResolverBridgeFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public ResolverBridgeFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
