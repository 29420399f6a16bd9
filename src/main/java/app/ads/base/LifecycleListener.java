/*
 * Deprecated callback with one method each for destroy, pause and resume.
 */
package app.ads.base;

@Deprecated
public interface LifecycleListener {
    void onDestroy();

    void onPause();

    void onResume();
}
