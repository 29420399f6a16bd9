package app.ads3;

/**
 * Gives the OMID set with the OMID source.
 */
public final class OmidSetFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public OmidSetFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
