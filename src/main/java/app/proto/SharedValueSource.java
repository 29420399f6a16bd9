/*
 * Shared supplier whose single instance memoizes a constant supplier of one Dispatcher.
 */
package app.proto;


import app.ads3.Dispatcher;
import app.base.KeyResolver;

public final class SharedValueSource implements ValueSupplier {
    public static final SharedValueSource INSTANCE = new SharedValueSource();

    public final ValueSupplier delegate;
    
    public SharedValueSource() {
        final Dispatcher dispatcher = new Dispatcher();
        final var eventRouter = new ConstantSupplier(dispatcher);
        this.delegate = KeyResolver.memoize(eventRouter);
    }

    @Override
    public Object get() {
        // The cast fails with ClassCastException if the delegate yields another type.
        return (ObjectValue2) delegate.get();
    }
}
