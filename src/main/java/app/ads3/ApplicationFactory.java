package app.ads3;

/**
 * Gives the application binding (kind 2) or the request's click listeners (kind 3).
 */
public final class ApplicationFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public ApplicationFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2:
                return ((Provider2) source).create();
            default:
                // Kind 3 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).clickEvents;
        }
    }
}
