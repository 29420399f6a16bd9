package audio;

/** Starts a text from two parts, to which the caller appends the rest. */
public final class TextUtil {
    private TextUtil() {}

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
