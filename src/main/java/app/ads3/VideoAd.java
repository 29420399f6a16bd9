package app.ads3;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.client.AttributionData;

/**
 * A native ad as VideoAdAssemblyTask puts it together: its parts, mute reasons, web views and
 * their video controller, and its assets by name. Writers and readers lock on the ad.
 */
public final class VideoAd {
    public List items;
    public AdData ads;
    public AdData settings;
    public RemoteInterface remote;
    public ImmutableList muteReasons;
    public AttributionData defaultMuteReason;
    public AdWebView webView;
    public View view;
    public VideoController videoController;
    public AdWebView secondWebView;
    public View secondView;
    public AdWebView thirdWebView;
    public final Map<String, Asset> assetMap = new HashMap<>();
    public final Map<String, String> textAssets = new HashMap<>();

    /** A text asset under its name. */
    public final synchronized void addTextAsset(String name, String text) {
        textAssets.put(name, text);
    }

    /** The controller of the ad's video, from its web view; null before one is set. */
    public final synchronized ads.client.VideoController getVideoController() {
        return videoController;
    }
}
