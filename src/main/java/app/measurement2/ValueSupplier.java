/*
 * Single-method source of an untyped value, used by LazyFlag to fetch flag values.
 */
package app.measurement2;

public interface ValueSupplier {
    Object get2();
}
