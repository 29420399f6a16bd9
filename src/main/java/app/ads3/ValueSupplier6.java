/*
 * Supplier whose get returns Object rather than the type parameter T.
 */
package app.ads3;

public interface ValueSupplier6<T> {
    Object get();
}
