package app.ads3;

/**
 * DEFAULT_VALUE is always 0 once the class has loaded.
 */
public final class Constants3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // reading the field makes sure ConstantsHolder is initialized
        int importedValue = ConstantsHolder.importedValue;
    }
}
