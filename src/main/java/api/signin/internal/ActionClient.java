package api.signin.internal;

/**
 * Marks a client that connects to its service without the Play services broker.
 */
public interface ActionClient {
}
