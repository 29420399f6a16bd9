package app.ads3;

/** The tracker that the ad components' providers hand out. */
public interface Tracker {
}
