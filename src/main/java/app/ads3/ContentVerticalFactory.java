package app.ads3;

/**
 * Gives the content-vertical opt-out setting (kind 0) or the request's expand listeners (kind 2).
 */
public final class ContentVerticalFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public ContentVerticalFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((Provider3) source).get();
            default:
                // Kind 2 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).expandEvents;
        }
    }
}
