package app.proto;

import app.base.KeyResolver;

/**
 * Hands out the session-lifecycle flags that DefaultSupplier2 reads, read once; they are off (the
 * first commit holds no implementation of Lifecycle to give them names or defaults).
 */
public final class LifecycleProvider implements ValueSupplier {
    public static final LifecycleProvider INSTANCE = new LifecycleProvider();
    public final ValueSupplier supplier = KeyResolver.memoize(new ConstantSupplier(new Lifecycle() {
        @Override
        public void start() {
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }
    }));

    @Override
    public final Object get() {
        return (Lifecycle) this.supplier.get();
    }
}
