package app.ads3;

/**
 * A JavaScript or JSON step failed.
 */
public final class JsonError extends Exception {
    public JsonError() {
    }

    public JsonError(String message) {
        super(message);
    }
}
