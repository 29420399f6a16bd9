/*
 * A generic supplier whose get returns one value of type T.
 */
package app.ads3;

public interface Provider3<T> {
    T get();
}
