package text;

/** String building shared by the toString methods. */
public final class StringUtil {

    /** Appends the value and the closing text to the builder and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /** The text followed by the number. */
    public static String concat(String text, int value) {
        return text + value;
    }
}
