package app.ads3;

/** Told when something is released, as ReleaseCallback destroys an ad view's script bridge. */
public interface ReleaseListener {
    void onRelease();
}
