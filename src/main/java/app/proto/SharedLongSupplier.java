/*
 * Singleton ValueSupplier whose get() returns the delegate's value cast to LongSupplier; any other
 * type throws ClassCastException.
 */
package app.proto;

import app.base.KeyResolver;

public final class SharedLongSupplier implements ValueSupplier {
    public static final SharedLongSupplier INSTANCE = new SharedLongSupplier();
    public final ValueSupplier delegate = KeyResolver.memoize(new ConstantSupplier(new TokenCallback()));

    public SharedLongSupplier() {
    }

    @Override
    public final Object get() {
        return (LongSupplier) this.delegate.get();
    }
}
