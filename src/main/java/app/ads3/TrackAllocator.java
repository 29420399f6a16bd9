package app.ads3;

/**
 * What a TrackState keeps about how its tracks were chosen; TrackState only holds it.
 */
public interface TrackAllocator {
}
