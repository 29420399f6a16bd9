/*
 * Single-method test on an int, usable as a lambda target.
 */
package app.proto;

public interface IntPredicate {
    boolean test(int i);
}
