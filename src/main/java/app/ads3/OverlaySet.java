package app.ads3;

/** The overlay set that the ad components' providers hand out. */
public interface OverlaySet {
}
