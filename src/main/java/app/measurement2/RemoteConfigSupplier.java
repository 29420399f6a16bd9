/*
 * Shared singleton ValueSupplier whose get2 returns the flags from the holder that FlagSource's
 * supplier currently gives.
 */
package app.measurement2;

import app.proto.FlagHolder;
import app.ads3.FlagSource;

import java.util.List;

public final class RemoteConfigSupplier implements ValueSupplier {
    public static final RemoteConfigSupplier instance = new RemoteConfigSupplier();

    @Override
    public final Object get2() {
        // Reading the defaults makes sure Constants is initialised first.
        List defaults = Constants.DEFAULTS;
        // A holder of another type fails here with ClassCastException.
        return ((FlagHolder) FlagSource.instance.supplier.get()).getFlags();
    }
}
