package app.measurement2;

import app.proto.ConfigSource;

import java.util.List;

public final class DefaultSupplier implements ValueSupplier {
    public static final DefaultSupplier instance = new DefaultSupplier();

    @Override
    public final Object get2() {
        // Reading the defaults makes sure Constants is initialised first.
        List defaults = Constants.DEFAULTS;
        // Returns the default value from the current config source on every call.
        return ConfigSource.instance.get().getDefaultValue();
    }
}
