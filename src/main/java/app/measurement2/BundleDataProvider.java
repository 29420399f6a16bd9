/*
 * Supplies a shared configuration value through the ValueSupplier interface, with get2 returning
 * whatever the current config provider holds.
 */
package app.measurement2;

import app.proto.ConfigProvider;

import java.util.List;

public final class BundleDataProvider implements ValueSupplier {
    public static final BundleDataProvider instance = new BundleDataProvider();

    @Override
    public final Object get2() {
        List list = Constants.entries;
        return ConfigProvider.INSTANCE.get().value();
    }
}
