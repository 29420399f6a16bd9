package app.ads3;

/**
 * A flag whose value is a long.
 */
public final class LongConfigKey extends Flag<Long> {
    public LongConfigKey(String name, Long defaultValue) {
        super(1, name, defaultValue);
    }
}
