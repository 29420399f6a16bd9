/*
 * Supplies, through get2, the boxed isEnabled result of the MeasurementListener held by
 * SchemaProvider.INSTANCE's delegate; the shared INSTANCE serves all callers.
 */
package app.measurement2;

import app.proto.MeasurementListener;
import app.proto.SchemaProvider;

import java.util.List;

public final class ConfigValueSupplier implements ValueSupplier {

    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get2() {
        // Reads the flag list before the value is fetched.
        List allFlags = Flags.ALL;
        return ((MeasurementListener) SchemaProvider.INSTANCE.delegate.get()).isEnabled();
    }
}
