package app.ads3;

/**
 * Reads typed values by key, each with the default for a key that isn't set.
 */
public interface PreferenceReader {
    Double getDouble(String key, double defaultValue);

    Long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    Boolean getBoolean(String key, boolean defaultValue);
}
