package t3;

/** Follows the life of an ad overlay: start, pause, resume, stop, destroy, and its progress. */
public interface LifecycleListener {
    void onPause();

    void onStop();

    void onResume();

    void onStart();

    void onDestroy();

    void onProgress(int progress);
}
