package app.ads3;

/**
 * Gives the scheduler configuration (kind 0) or the request's resize listeners (kind 1).
 */
public final class ConfigSchedulerFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public ConfigSchedulerFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return source;
            default:
                // Kind 1 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).resizeEvents;
        }
    }
}
