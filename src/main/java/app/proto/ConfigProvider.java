/*
 * Supplies the shared ConfigFlags from a delegate that KeyResolver.memoize builds around a
 * constant supplier. initialize loads the flags held by the singleton.
 */
package app.proto;


import app.measurement2.ConfigFlags;
import app.base.KeyResolver;

public final class ConfigProvider implements ValueSupplier {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public static final ConfigProvider instance = INSTANCE;
    /**
     * Every get call reads through this delegate, which the constructor sets once.
     */
    public final ValueSupplier delegate;

    public ConfigProvider() {
        this.delegate = KeyResolver.memoize(new ConstantSupplier(new TimingInfo()));
    }

    public static void initialize() {
        INSTANCE.get().load();
    }

    @Override
    public final ConfigFlags get() {
        return (ConfigFlags) this.delegate.get();
    }
}
