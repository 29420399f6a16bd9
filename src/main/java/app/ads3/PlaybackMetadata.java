package app.ads3;

/**
 * Metadata a player finds in its media, handed to PlaybackEventListener.onMetadata.
 */
public interface PlaybackMetadata {
}
