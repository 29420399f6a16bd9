package app.ads3;

/** Told when something closes, as SessionCloser closes an ad view's script bridge. */
public interface CloseListener {
    void onClose();
}
