package t3;

/** Told how a full-screen ad's overlay goes: shown, paused, resumed, hidden, left by the user, closed (with the reason). */
public interface LifecycleCallbacks {
    void onClosed(int reason);

    void onShown();

    void onPaused();

    void onHidden();

    void onUserLeaving();

    void onResumed();
}
