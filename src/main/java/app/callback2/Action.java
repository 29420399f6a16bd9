/*
 * A callback with no arguments and no result, invoked through run().
 */
package app.callback2;

public interface Action {
    void run();
}
