/*
 * Singleton supplier of FeatureFlags: one FeatureFlagsImpl is wrapped in a ConstantSupplier and
 * passed through KeyResolver.memoize, and every get delegates to that result.
 */
package app.proto;

import app.base.KeyResolver;

public final class ThreadSafeProvider implements ValueSupplier {
    public static final ThreadSafeProvider INSTANCE = new ThreadSafeProvider();
    public final ValueSupplier provider;

    public ThreadSafeProvider() {
        ConstantSupplier constantProvider = new ConstantSupplier(new FeatureFlagsImpl());
        this.provider = KeyResolver.memoize(constantProvider);
    }

    @Override
    public final Object get() {
        // The cast means that any value that is not a FeatureFlags fails here.
        return (FeatureFlags) this.provider.get();
    }
}
