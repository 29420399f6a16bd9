package v4;

/** The listener of a session's first event set, which its render component gives; no member of it is called. */
public interface ExecutorKeyType {
}
