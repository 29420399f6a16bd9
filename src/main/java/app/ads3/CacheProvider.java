package app.ads3;

/**
 * Gives the request's load listeners (kind 2); the registry binds the cache under this type.
 */
public final class CacheProvider implements ProviderContract {
    public final int kind;
    public final Object source;

    public CacheProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                // Kind 2 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).loadEvents;
        }
    }
}
