package app.ads3;

/**
 * One named ad flag with its default, the base of the typed flags. A flag made from a boolean
 * alone has no name and keeps that boolean as enabled.
 */
public class Flag<T> extends ConfigKey<T> {
    public final boolean enabled;

    @SuppressWarnings("unchecked")
    public Flag(boolean enabled) {
        super(1, "", (T) Boolean.valueOf(enabled));
        this.enabled = enabled;
    }

    public Flag(int source, String name, T defaultValue) {
        super(source, name, defaultValue);
        this.enabled = Boolean.TRUE.equals(defaultValue);
    }

    /** The value in force: the one loaded for this flag, else its default. */
    public Object get() {
        return getValue();
    }

    public Object isEnabled() {
        return getValue();
    }

    public Object read() {
        return getValue();
    }

    public static BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(1, name, defaultValue);
    }

    public static BooleanFlag create(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public static BooleanFlag ofBoolean(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public static BooleanFlag forBoolean(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public static StringConfigKey ofString(String name, String defaultValue) {
        return new StringConfigKey(name, defaultValue);
    }

    public static LongFlag longFlag(String name, long defaultValue) {
        return new LongFlag(name, defaultValue);
    }

    public static LongFlag ofLong(String name, long defaultValue) {
        return longFlag(name, defaultValue);
    }
}
