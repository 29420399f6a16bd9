package app.ads3;

/** Told when an ad becomes visible. */
public interface VisibilityListener {
    void onAdVisible();
}
