/*
 * Callback that is told whether immersive mode is now on or off.
 */
package app.ads.base;

public interface ImmersiveModeListener {

    void onImmersiveModeUpdated(boolean inImmersive);
}
