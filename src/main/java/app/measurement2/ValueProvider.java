/*
 * Singleton ValueSupplier that, on each call, returns the current ConfigSource integer value cast
 * to int and boxed as an Integer.
 */
package app.measurement2;

import app.proto.ConfigSource;

import java.util.List;

public final class ValueProvider implements ValueSupplier {
    public static final ValueProvider INSTANCE = new ValueProvider();

    @Override
    public final Object get2() {
        List flags = Constants.FLAGS;
        return Integer.valueOf((int) ConfigSource.INSTANCE.get().getIntValue());
    }
}
