package app.ads3;

/** The tracking details that the ad components' providers hand out. */
public interface TrackingDetails {
}
