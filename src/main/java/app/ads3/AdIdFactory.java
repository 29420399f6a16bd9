package app.ads3;

/**
 * Pairs the settings and advertising-id source with the executor the id is read on (kind 2), or
 * hands on the frame helper and event log.
 */
public final class AdIdFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public AdIdFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** The frame helper with the event log; no kind is given. */
    public AdIdFactory(Object first, Object second) {
        this(first, second, null, 0);
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second, third);
    }
}
