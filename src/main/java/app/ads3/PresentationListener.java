package app.ads3;

/** Told when a presented ad is shown and when it is dismissed. */
public interface PresentationListener {
    void onShow();

    void onDismiss();
}
