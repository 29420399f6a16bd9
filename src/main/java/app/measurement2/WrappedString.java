package app.measurement2;

/**
 * A log value that is printed as it is, also where other values are redacted.
 */
public final class WrappedString {
    public final String value;

    public WrappedString(String value) {
        this.value = value;
    }
}
