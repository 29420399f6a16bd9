/*
 * Single-method callback interface with a no-argument, void run method.
 */
package app.ads3;

public interface Action
{
    void run();
}
