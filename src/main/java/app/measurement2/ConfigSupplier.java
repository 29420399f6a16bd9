/*
 * Singleton value supplier whose get2 returns the item list of the shared ConfigProvider instance,
 * reading it from the provider on every call.
 */
package app.measurement2;

import app.proto.ConfigProvider;

import java.util.List;

public final class ConfigSupplier implements app.measurement2.ValueSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public Object get2() {
        // reading the list makes sure Constants is initialized
        List empty = app.measurement2.Constants.unusedList;
        return ConfigProvider.INSTANCE.get().getItems();
    }
}
