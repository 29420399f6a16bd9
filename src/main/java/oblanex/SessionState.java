package oblanex;

/** The state of the asset pack sessions that the extractor's error handling is given. */
public interface SessionState {
}
