package app.request;

/**
 * The request side of the pair a session status check holds beside its AdResponseHolder; a new
 * holder is empty.
 */
public final class RequestHolder {
}
