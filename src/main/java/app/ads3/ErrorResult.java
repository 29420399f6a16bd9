package app.ads3;

/**
 * An ad request that failed with an error code.
 */
public final class ErrorResult extends Exception {
    public final int errorCode;

    public ErrorResult(int errorCode) {
        this(errorCode, null, null);
    }

    public ErrorResult(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public static ErrorResult of(int errorCode, String message, Throwable cause) {
        return new ErrorResult(errorCode, message, cause);
    }
}
