package app.ads3;

/** The events an AdSignalBundle dispatches to its listeners. */
public final class BundleEvents {
    /** Tells a listener that the ad's bundle changed. */
    public static final Callback2 UPDATE = listener -> ((ClientState) listener).onStateChanged();

    private BundleEvents() {
    }
}
