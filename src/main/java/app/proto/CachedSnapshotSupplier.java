/*
 * Process-wide supplier that memoizes a constant supplier of one FlagDefaults object and hands
 * that object out cast to Completable.
 */
package app.proto;

import app.base.KeyResolver;

public final class CachedSnapshotSupplier implements ValueSupplier {
    public static final CachedSnapshotSupplier INSTANCE = new CachedSnapshotSupplier();
    public final ValueSupplier delegate = KeyResolver.memoize(new ConstantSupplier(new FlagDefaults()));

    @Override // app.proto.ValueSupplier
    public final Object get() {
        return (Completable) this.delegate.get();
    }
}
