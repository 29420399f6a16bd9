/*
 * Singleton ValueSupplier whose get2 reads the supplier held by FlagHolder.INSTANCE and returns
 * that supplier's value() on every call.
 */
package app.measurement2;

import app.proto.FlagHolder;
import app.proto.FlagValues;

import java.util.List;

public final class ServiceProvider implements ValueSupplier {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    @Override
    public final Object get2() {
        List list = Constants.ENTRIES;
        // If the supplier hands back something other than FlagValues, the cast throws
        // ClassCastException.
        return ((FlagValues) FlagHolder.INSTANCE.supplier.get()).value();
    }
}
