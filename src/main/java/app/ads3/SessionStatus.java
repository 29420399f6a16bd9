package app.ads3;

/** The state of the session an ad web view belongs to. */
public interface SessionStatus {
}
