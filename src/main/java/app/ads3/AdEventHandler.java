package app.ads3;

import ads.AdEventCallback;

import t3.EventNameListener;

/** Hears an ad's events from ListenerFanout: clicks, impressions, opening, loading, visibility and app events. */
public interface AdEventHandler extends ListenerTarget, ClickCallback, ImpressionListener, AdEventCallback, LoadListener, VisibilityListener, EventNameListener {
}
