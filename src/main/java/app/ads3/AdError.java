package app.ads3;

/**
 * An ad error with its code.
 */
public class AdError extends LoadException {
    public AdError(int errorCode, String message) {
        this(errorCode, message, null);
    }

    public AdError(int errorCode, String message, Throwable cause) {
        super(errorCode, message);
        if (cause != null) {
            initCause(cause);
        }
    }

    public static AdError create(int errorCode, String message, Throwable cause) {
        return new AdError(errorCode, message, cause);
    }
}
