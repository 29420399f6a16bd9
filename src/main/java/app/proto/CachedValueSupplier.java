/*
 * Process-wide supplier that memoizes a constant supplier of one SyntheticDataMitigationFlag
 * object and hands it out cast to BooleanValue2.
 */
package app.proto;

import app.base.KeyResolver;

public final class CachedValueSupplier implements ValueSupplier {
    public static final CachedValueSupplier INSTANCE = new CachedValueSupplier();
    public final ValueSupplier delegate = KeyResolver.memoize(new ConstantSupplier(new SyntheticDataMitigationFlag()));

    @Override // app.proto.ValueSupplier
    public final Object get() {
        return (BooleanValue2) this.delegate.get();
    }
}
