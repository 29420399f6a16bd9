/*
 * Singleton ValueSupplier that returns getFlagValue() from the config obtained through
 * ConfigProvider.INSTANCE on each call.
 */
package app.measurement2;

import app.proto.ConfigProvider;

import java.util.List;

public final class FlagSupplierB implements ValueSupplier {
    public static final FlagSupplierB INSTANCE = new FlagSupplierB();
    @Override
    public final Object get2() {
        List lazyFlags = FlagRegistry.flags;
        return ConfigProvider.INSTANCE.get().getFlagValue();
    }
}
