/*
 * Shared supplier that reads the flag registry, then returns the configs from the current
 * ConfigProvider instance.
 */
package app.measurement2;

import app.proto.ConfigProvider;

import java.util.List;

public final class ListSupplier
        implements ValueSupplier {
    public static final ListSupplier instance = new ListSupplier();

    @Override public final Object get2() {
        // forces the flag registry to load
        List flags = FlagRegistry.flags;
        return ConfigProvider.INSTANCE.get().getConfigs();
    }
}
