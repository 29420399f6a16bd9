package app.ads3;

/**
 * An ad error with its code.
 */
public class AdError extends Exception {
    public final int errorCode;

    public AdError(int errorCode, String message) {
        this(errorCode, message, null);
    }

    public AdError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public static AdError create(int errorCode, String message, Throwable cause) {
        return new AdError(errorCode, message, cause);
    }
}
