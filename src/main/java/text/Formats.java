package text;

/**
 * Joins message parts into one text.
 */
public final class Formats {
    private Formats() {
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
