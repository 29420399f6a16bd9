package app.common;

/**
 * The client that signs an account in before an API's own client connects.
 */
public interface ClientHandle {
}
