package app.ads3;

/**
 * A value that Constants3 reads only to make sure this class is initialized before it.
 */
public final class ConstantsHolder {
    public static int importedValue;

    private ConstantsHolder() {
    }
}
