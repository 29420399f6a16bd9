package v4;

/** The worker source a session's poll provider takes from its render component; no member of it is called. */
public interface WorkerSource {
}
