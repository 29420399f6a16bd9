package app.ads3;

/**
 * Checks on arrays.
 */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    /** Fails on the first null among the first count elements. */
    public static Object[] checkElementsNotNull(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
