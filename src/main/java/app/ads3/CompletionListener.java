/*
 * Callback interface with one no-argument completion method that returns nothing.
 */
package app.ads3;

public interface CompletionListener
{
    void onComplete2();
}
