package app.ads3;

/**
 * Makes the error an ad load reports.
 */
public final class AdErrors {
    private AdErrors() {
    }

    public static AdError create(int errorCode, String message, Throwable cause) {
        return AdError.create(errorCode, message, cause);
    }
}
