/*
 * Builds a RequestHandler for an error from a numeric code and a message.
 */
package app.ads3;

public interface ErrorFactory {
    public RequestHandler createError(int code, String message);
}
