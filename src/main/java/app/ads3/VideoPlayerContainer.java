package app.ads3;

import android.content.Context;
import android.view.ViewGroup;

/** Holds the video player view an ad may show inside its frame; player is null while none shows. */
public final class VideoPlayerContainer {
    public final Context context;
    public final ViewGroup parent;
    public final AdWebView webView;
    public VideoPlayerView player;

    public VideoPlayerContainer(Context context, ViewGroup parent, AdWebView webView) {
        this.context = context;
        this.parent = parent;
        this.webView = webView;
    }
}
