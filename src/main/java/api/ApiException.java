package api;

/**
 * An error reply of the backend: its errorCode and errorMessage fields.
 */
public final class ApiException extends Exception {
    public final String errorCode;
    public final String errorMessage;

    public ApiException(String errorCode, String errorMessage) {
        super(errorCode + ": " + errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
