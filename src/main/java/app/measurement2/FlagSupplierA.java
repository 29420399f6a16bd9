/*
 * Singleton ValueSupplier that returns getValue() from the config obtained through
 * ConfigProvider.INSTANCE on each call.
 */
package app.measurement2;

import app.proto.ConfigProvider;

import java.util.List;

public final class FlagSupplierA implements ValueSupplier {
    public static final FlagSupplierA INSTANCE = new FlagSupplierA();
    @Override
    public final Object get2() {
        List lazyFlags = FlagRegistry.flags;
        return ConfigProvider.INSTANCE.get().getValue();
    }
}
