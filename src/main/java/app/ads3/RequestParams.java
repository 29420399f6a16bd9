package app.ads3;

/**
 * The parameters a request component is made with.
 */
public final class RequestParams {
}
