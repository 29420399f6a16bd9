package app.base;

import app.proto.ValueSupplier;
import base.ThreadLock;
import internal.Memoized;

/**
 * Supplies the measurement flags. Flags read their defaults until the measurement manager has set
 * its lock here.
 */
public final class KeyResolver {
    public static volatile ThreadLock lock;

    private KeyResolver() {
    }

    /**
     * A supplier that asks the source only once.
     */
    public static Memoized memoize(ValueSupplier source) {
        return source instanceof Memoized ? (Memoized) source : new Memoized(source);
    }
}
