package app.ads3;

/** Told when a full-screen ad is shown and when it is paused. */
public interface ShowListener {
    void onShown();

    void onPause();
}
