package api.signin.internal;

/**
 * Payload of message 2, a request to check the availability of APIs.
 */
public final class CheckRequest {
}
