/*
 * Exposes a ValueFactory through KeyResolver.memoize, and INSTANCE gives callers one shared
 * memoized delegate.
 */
package app.proto;


import app.base.KeyResolver;
import internal.StringHolder;

public final class CachedResolver implements ValueSupplier {
    public static final CachedResolver INSTANCE = new CachedResolver();
    public final ValueSupplier delegate;

    public CachedResolver() {
        this.delegate = KeyResolver.memoize(new ConstantSupplier(new ValueFactory()));
    }

    @Override
    public final Object get() {
        // The cast fails at runtime if the delegate yields anything but a StringHolder.
        return (StringHolder) this.delegate.get();
    }
}
