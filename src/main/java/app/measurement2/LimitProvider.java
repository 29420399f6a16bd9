/*
 * Singleton ValueSupplier whose get2 reads the current ConfigProvider config on each call and
 * returns its limit boxed as a Long.
 */
package app.measurement2;

import app.proto.ConfigProvider;

import java.util.List;

public final class LimitProvider implements ValueSupplier {
    public static final LimitProvider INSTANCE = new LimitProvider();

    @Override
    public final Object get2() {
        List flags = Constants.FLAGS;
        return Long.valueOf(ConfigProvider.INSTANCE.get().getLimit());
    }
}
