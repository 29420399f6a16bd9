/*
 * Shared singleton that supplies a value by initializing whatever ConfigProvider.INSTANCE
 * currently returns.
 */
package app.measurement2;

import app.proto.ConfigProvider;

import java.util.List;

public final class ValueSupplier2 implements ValueSupplier {

    public static final ValueSupplier2 INSTANCE = new ValueSupplier2();

    @Override
    public final Object get2() {
        List keys = Constants.allKeys;
        return ConfigProvider.INSTANCE.get().initialize();
    }
}
