package app.ads3;

/**
 * The tracks of a selection as a TrackState keeps them; listeners are told of them through
 * PlaybackEventListener.onDuration.
 */
public interface TrackAllocator {
}
