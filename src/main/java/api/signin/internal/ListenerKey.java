package api.signin.internal;

/**
 * Identifies a registered listener: the listener object and the kind of events it takes.
 */
public final class ListenerKey {
    public final Object listener;
    public final String type;

    public ListenerKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerKey)) {
            return false;
        }
        ListenerKey key = (ListenerKey) other;
        return listener == key.listener && type.equals(key.type);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
