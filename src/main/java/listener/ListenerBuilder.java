package listener;

/**
 * A session's listener module; it holds nothing of its own.
 */
public final class ListenerBuilder {
}
