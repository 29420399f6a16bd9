/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.ads3;

public interface Task2 {
    void run();
}
