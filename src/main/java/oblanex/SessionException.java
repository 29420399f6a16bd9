package oblanex;

/** A failure about one asset pack session, with that session's id. */
public class SessionException extends RuntimeException {
    public final int sessionId;

    public SessionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
