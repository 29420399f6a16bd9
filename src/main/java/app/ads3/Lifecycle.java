/*
 * Two callbacks, onStart and onStop, for starting and stopping a component.
 */
package app.ads3;

public interface Lifecycle {
    void onStart();

    void onStop();
}
