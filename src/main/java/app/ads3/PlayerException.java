package app.ads3;

/** A failure of the media player while it handles a message sent to one of its components. */
public final class PlayerException extends Exception {
}
