/*
 * Interface exposing one constant, DEFAULT_VALUE, fixed at zero.
 */
package app.ads3;

public interface DefaultValueHolder {
    int DEFAULT_VALUE = 0;
}
