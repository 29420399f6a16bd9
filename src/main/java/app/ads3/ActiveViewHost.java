package app.ads3;

/** Shares the video view handler whose active view SharedStateListener switches on. */
public final class ActiveViewHost {
    public VideoViewHandler videoViewHandler;
}
