/*
 * Single-method source of a primitive long, usable as a lambda target.
 */
package app.proto;

public interface LongSupplier {
    long getAsLong();
}
