package app.measurement2;

import app.proto.ConfigProvider;

import java.util.List;

public final class VersionSupplier implements ValueSupplier {
    public static final VersionSupplier instance = new VersionSupplier();

    @Override
    public final Object get2() {
        // Reading the defaults makes sure Constants is initialised first.
        List defaults = Constants.DEFAULTS;
        // Returns the version from the current config, fetched anew on every call.
        return ConfigProvider.instance.get().getVersion();
    }
}
