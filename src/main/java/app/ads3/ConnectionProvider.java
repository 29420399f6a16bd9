package app.ads3;

/**
 * Gives the request's error listeners (kind 2); the registry binds the connection under this type.
 */
public final class ConnectionProvider implements ProviderContract {
    public final int kind;
    public final Object source;

    public ConnectionProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                // Kind 2 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).errorEvents;
        }
    }
}
