/*
 * Process-wide ValueSupplier whose get returns what the delegate yields, cast to TouchSignal. The
 * delegate is built once in the constructor by passing a ConstantSupplier over a new Keys to
 * KeyResolver.memoize.
 */
package app.proto;


import app.ads3.Keys;
import app.base.KeyResolver;

public final class SharedConfigProvider implements ValueSupplier {
    public static final SharedConfigProvider INSTANCE = new SharedConfigProvider();
    public final ValueSupplier delegate;

    public SharedConfigProvider() {
        Keys configSupplierDelegate = new Keys();
        ConstantSupplier valueSupplierProvider = new ConstantSupplier(configSupplierDelegate);
        this.delegate = KeyResolver.memoize(valueSupplierProvider);
    }

    @Override
    public final TouchSignal get() {
        return (TouchSignal) this.delegate.get();
    }
}
