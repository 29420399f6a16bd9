/*
 * Supplies a MeasurementListener from a delegate that KeyResolver.memoize builds around a constant
 * supplier holding an AdListener.
 */
package app.proto;

import app.base.KeyResolver;

public final class SchemaProvider implements ValueSupplier {
    public static final SchemaProvider INSTANCE = new SchemaProvider();
    public final ValueSupplier delegate = KeyResolver.memoize(new ConstantSupplier(new AdListener()));

    public SchemaProvider() {
    }

    @Override
    public final Object get() {
        // The cast means that whatever the delegate holds must be a MeasurementListener.
        return (MeasurementListener) this.delegate.get();
    }
}
