package app.ads3;

/** Follows a full-screen ad while it shows: start, pause, resume, end, dismissal and failure. */
public interface ShowLifecycleListener {
    void onPaused();

    void onResumed();

    void onShowStarted();

    void onShowEnded();

    void onDismissed();

    void onShowFailed(int code);

    void onUserLeftApp();
}
