package app.ads3;

/** The tracker module of an ad component; it holds no state of its own. */
public final class TrackerModule {
}
