package app.ads3;

/** The tracker of an ad web view's events, as AdWebView.getEventTracker hands it out. */
public final class AdEventTracker {
}
