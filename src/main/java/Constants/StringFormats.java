package Constants;

/**
 * Builds log lines: text, a number, text, to be continued by the caller.
 */
public final class StringFormats {
    public static StringBuilder format(String before, int value, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
