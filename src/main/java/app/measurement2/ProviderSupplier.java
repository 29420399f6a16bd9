/*
 * Shared singleton ValueSupplier whose get2 returns the provider from the holder that
 * ProviderConfig's supplier currently gives.
 */
package app.measurement2;

import app.proto.ProviderConfig;
import app.proto.ProviderHolder;

import java.util.List;

public final class ProviderSupplier implements ValueSupplier {
    public static final ProviderSupplier instance = new ProviderSupplier();

    @Override
    public final Object get2() {
        // Reading the defaults makes sure Constants is initialised first.
        List defaults = Constants.DEFAULTS;
        // A holder of another type fails here with ClassCastException.
        return ((ProviderHolder) ProviderConfig.instance.supplier.get()).getProvider();
    }
}
