package text;

/**
 * Joins strings into one message.
 */
public final class Concat {
    private Concat() {
    }

    public static String of(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
