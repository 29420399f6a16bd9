package app.signin.auth;

/** Checks of the arguments a caller hands in. */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
