package app.ads3;

/**
 * Joins message parts and numbers.
 */
public final class Formatter {
    private Formatter() {
    }

    public static String format(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    /** The parts in a builder, so that more can be appended. */
    public static StringBuilder format(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
