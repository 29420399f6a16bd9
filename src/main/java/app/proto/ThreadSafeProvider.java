package app.proto;

import common.KeyResolver;

public final class ThreadSafeProvider implements ValueSupplier {
    public static final ThreadSafeProvider INSTANCE = new ThreadSafeProvider();
    public final ValueSupplier provider;

    public ThreadSafeProvider() {
        ConstantSupplier constantProvider = new ConstantSupplier(new FeatureFlagsImpl());
        this.provider = KeyResolver.wrap(constantProvider);
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.provider.get();
    }
}
