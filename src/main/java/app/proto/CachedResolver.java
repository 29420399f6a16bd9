package app.proto;


import app.ads3.CachedValue;
import app.base.KeyResolver;

public final class CachedResolver implements ValueSupplier {
    public static final CachedResolver INSTANCE = new CachedResolver();
    public final ValueSupplier delegate;

    public CachedResolver() {
        // The delegate is built once per instance.
        this.delegate = KeyResolver.memoize(new ConstantSupplier(new ValueFactory()));
    }

    @Override
    public final Object get() {
        // A value of any other type fails the cast.
        return (CachedValue) this.delegate.get();
    }
}
