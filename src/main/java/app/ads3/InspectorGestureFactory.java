package app.ads3;

/**
 * Gives the inspector-gesture setting from analytics (kind 1) or the request's hidden listeners
 * (kind 3).
 */
public final class InspectorGestureFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public InspectorGestureFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                return ((Provider3) source).get();
            default:
                // Kind 3 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).hiddenEvents;
        }
    }
}
