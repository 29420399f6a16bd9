package app.proto;

import app.base.KeyResolver;

/** Hands out the audience records' flag, read once; it is off. check() reads it. */
public final class StrictModeGuard implements ValueSupplier {
    public static final StrictModeGuard INSTANCE = new StrictModeGuard();
    public final ValueSupplier supplier = KeyResolver.memoize(new ConstantSupplier(new Settings() {
        @Override
        public boolean load() {
            return false;
        }
    }));

    public static boolean check() {
        return ((Settings) INSTANCE.supplier.get()).load();
    }

    @Override
    public final Object get() {
        return (Settings) this.supplier.get();
    }
}
