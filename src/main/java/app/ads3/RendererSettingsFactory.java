package app.ads3;

/**
 * Gives the scheduler configuration (kind 1) or the request's load listeners (kind 2).
 */
public final class RendererSettingsFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public RendererSettingsFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                return source;
            default:
                // Kind 2 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).loadEvents;
        }
    }
}
