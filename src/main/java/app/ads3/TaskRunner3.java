/*
 * Callback interface with a single no-argument, void run method.
 */
package app.ads3;

public interface TaskRunner3
{
    void run();
}
