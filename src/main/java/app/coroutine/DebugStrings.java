package app.coroutine;

/**
 * Short names for objects in debug strings.
 */
public final class DebugStrings {
    public DebugStrings() {
    }

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static String classSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }
}
