package app.ads3;

/**
 * A flag whose value is a string.
 */
public final class StringConfigKey extends Flag<String> {
    public StringConfigKey(String name, String defaultValue) {
        super(1, name, defaultValue);
    }
}
