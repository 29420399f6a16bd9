/*
 * Shared supplier that reads the flag registry, then returns the sync config from the current
 * ConfigSource instance.
 */
package app.measurement2;

import app.proto.ConfigSource;

import java.util.List;

public final class SyncSupplier
        implements ValueSupplier {
    public static final SyncSupplier instance =
            new SyncSupplier();

    @Override public final Object get2() {
        // forces the flag registry to load
        List flags = FlagRegistry.flags;
        return ConfigSource.INSTANCE.get().getSyncConfig();
    }
}
