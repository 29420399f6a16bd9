package app.measurement2;

import app.proto.ConfigSource;

import java.util.List;

public final class StrictSupplier implements ValueSupplier {
    public static final StrictSupplier instance = new StrictSupplier();

    @Override
    public final Object get2() {
        // Reading the defaults makes sure Constants is initialised first.
        List defaults = Constants.DEFAULTS;
        // Returns the strict value from the current config source on every call.
        return ConfigSource.instance.get().getStrictValue();
    }
}
