package app.ads3;

import ads.AdEventCallback;

/** Hears a video ad's events from ListenerFanout: clicks, impressions, loading, video and reward. */
public interface VideoHandler extends ListenerTarget, ClickCallback, ImpressionListener, AdEventCallback, LoadListener, RewardListener {
}
