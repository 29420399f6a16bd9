package common;

/** A Play Core failure, with its message. */
public class PlayCoreException extends RuntimeException {
    public PlayCoreException(String message) {
        super(message);
    }
}
