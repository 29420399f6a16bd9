/*
 * Shared stateless check that accepts a status code only when Preconditions.mapStatusCode maps it
 * to a non-zero value.
 */
package app.ads3;

public final class StatusCodeChecker implements IndexCheck {

    public static final StatusCodeChecker INSTANCE = new StatusCodeChecker();

    @Override
    public final boolean isValid(int statusCode) {
        return Preconditions.mapStatusCode(statusCode) != 0;
    }
}
