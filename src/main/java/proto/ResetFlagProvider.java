package proto;

import app.base.KeyResolver;
import app.proto.ConstantSupplier;
import app.proto.ValueSupplier;

/** Hands out the reset flag, read once; it is off. */
public final class ResetFlagProvider implements ValueSupplier {
    public static final ResetFlagProvider INSTANCE = new ResetFlagProvider();
    public final ValueSupplier delegate = KeyResolver.memoize(new ConstantSupplier(new ResetFlag() {
        @Override
        public boolean onDone() {
            return false;
        }
    }));

    @Override
    public final Object get() {
        return (ResetFlag) this.delegate.get();
    }
}
