/*
 * Declares a callback with one method that is invoked on completion.
 */
package app.ads3;

public interface Listener3 {
    void onComplete();
}
