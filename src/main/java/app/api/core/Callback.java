/*
 * Declares a single action that takes nothing and returns nothing.
 */
package app.api.core;

public interface Callback {
    void execute();
}
