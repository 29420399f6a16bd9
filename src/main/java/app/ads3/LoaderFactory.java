package app.ads3;

/**
 * Gives the OMID source, request config and scheduler (kind 0), or the frame helper with the event
 * log.
 */
public final class LoaderFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LoaderFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** The frame helper with the event log; no kind is given. */
    public LoaderFactory(Object first, Object second) {
        this(first, second, null, 0);
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}
