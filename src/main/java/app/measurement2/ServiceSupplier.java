/*
 * Shared singleton ValueSupplier whose get2 returns the service from the holder that
 * ServiceConfig's supplier currently gives.
 */
package app.measurement2;

import app.proto.ServiceConfig;
import app.proto.SharedAppServiceHolder;

import java.util.List;

public final class ServiceSupplier implements ValueSupplier {
    public static final ServiceSupplier instance = new ServiceSupplier();

    @Override
    public final Object get2() {
        // Reading the defaults makes sure Constants is initialised first.
        List defaults = Constants.DEFAULTS;
        // A holder of another type fails here with ClassCastException.
        return ((SharedAppServiceHolder) ServiceConfig.instance.supplier.get()).getService();
    }
}
