package app.ads3;

/**
 * The selection details a TrackState carries for its owner; TrackState only holds it.
 */
public interface TrackInfo {
}
