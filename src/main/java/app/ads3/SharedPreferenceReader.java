package app.ads3;

public final class SharedPreferenceReader implements PreferenceReader {
    public final PreferenceStore store;

    // a value stored as a string is parsed instead
    @Override
    public final Double getDouble(String key, double defaultValue) {
        try {
            return (double) store.preferences.getFloat(key, (float) defaultValue);
        } catch (ClassCastException e) {
            return Double.valueOf(store.preferences.getString(key, String.valueOf(defaultValue)));
        }
    }

    // a value stored as an int is widened instead
    @Override
    public final Long getLong(String key, long defaultValue) {
        try {
            return store.preferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return (long) store.preferences.getInt(key, (int) defaultValue);
        }
    }

    @Override
    public final String getString(String key, String defaultValue) {
        return store.preferences.getString(key, defaultValue);
    }

    // a value stored as a string is parsed instead
    @Override
    public final Boolean getBoolean(String key, boolean defaultValue) {
        try {
            return store.preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return Boolean.valueOf(store.preferences.getString(key, String.valueOf(defaultValue)));
        }
    }

    public SharedPreferenceReader(PreferenceStore store) {
        this.store = store;
    }
}
