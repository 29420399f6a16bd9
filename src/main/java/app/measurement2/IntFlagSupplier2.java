/*
 * Singleton ValueSupplier that casts getIntValue() from ConfigSource.INSTANCE's config to int and
 * returns it boxed as an Integer.
 */
package app.measurement2;

import app.proto.ConfigSource;

import java.util.List;

public final class IntFlagSupplier2 implements ValueSupplier {
    public static final IntFlagSupplier2 INSTANCE = new IntFlagSupplier2();
    @Override
    public final Object get2() {
        List lazyFlags = FlagRegistry.flags;
        return (int) ConfigSource.INSTANCE.get().getIntValue();
    }
}
