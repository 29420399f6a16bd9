/*
 * Shared supplier that reads the flag registry, then loads and returns the Settings from the
 * StrictModeGuard supplier.
 */
package app.measurement2;

import app.proto.Settings;
import app.proto.StrictModeGuard;

import java.util.List;

public final class ValueSupplier3 implements ValueSupplier {
    public static final ValueSupplier3 instance = new ValueSupplier3();

    @Override public final Object get2() {
        // forces the flag registry to load
        List flags = FlagRegistry.flags;

        // The supplier must return a Settings object; any other type throws ClassCastException.
        Settings settings = (Settings) StrictModeGuard.INSTANCE.supplier.get();
        return settings.load();
    }
}
