package api.signin.internal;

/**
 * Payload of message 14, a request to check a client's connection timeout.
 */
public final class TimeoutRequest {
}
