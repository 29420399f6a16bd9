/*
 * Callback pair for a start and a stop transition, with no arguments.
 */
package app.ads3;

public interface LifecycleListener {

    void onStart();

    void onStop();
}
