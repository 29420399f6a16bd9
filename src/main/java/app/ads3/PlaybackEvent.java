package app.ads3;

/**
 * An event a player reports to its PlaybackEventListener.
 */
public interface PlaybackEvent {
}
