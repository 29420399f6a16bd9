/*
 * Interface for a callback that takes no arguments and returns nothing.
 */
package app.ads3;

public interface Callback {
    void invoke();
}
