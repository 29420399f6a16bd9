package app.ads3;

/** Told when an ad is clicked. */
public interface ClickCallback {
    void onAdClicked();
}
