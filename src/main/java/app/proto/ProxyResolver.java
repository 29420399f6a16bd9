/*
 * Wraps a ProxyFactory in a memoized ConstantSupplier and returns its result cast to ProxyValue
 * through one shared INSTANCE.
 */
package app.proto;

import app.base.KeyResolver;

public final class ProxyResolver implements ValueSupplier {
    public static final ProxyResolver INSTANCE = new ProxyResolver();
    public final ValueSupplier delegate;

    public ProxyResolver() {
        this.delegate = KeyResolver.memoize(new ConstantSupplier(new ProxyFactory()));
    }

    @Override
    public final Object get() {
        return (ProxyValue) this.delegate.get();
    }
}
