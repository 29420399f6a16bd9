package app.ads3;

/** Attaches view-tree listeners for ad views; NativeAdViewManager takes it from the AdsContext. */
public final class ViewHelper {
}
