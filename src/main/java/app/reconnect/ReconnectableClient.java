package app.reconnect;

/**
 * Marks a client whose failed connection holds off automatic reconnects for a while.
 */
public interface ReconnectableClient {
}
