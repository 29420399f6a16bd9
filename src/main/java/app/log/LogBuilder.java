package app.log;

/**
 * Joins the parts of a log line, label or message: the builders hand back a StringBuilder to
 * which the caller appends the rest, the others the finished text.
 */
public final class LogBuilder {
    private LogBuilder() {}

    public static StringBuilder create(String first, Object... rest) {
        StringBuilder builder = new StringBuilder(first);
        for (Object part : rest) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder start(String first, Object... rest) {
        return create(first, rest);
    }

    public static StringBuilder begin(String first, Object... rest) {
        return create(first, rest);
    }

    public static StringBuilder newBuilder(String first, Object... rest) {
        return create(first, rest);
    }

    public static StringBuilder newStringBuilder(String first, Object... rest) {
        return create(first, rest);
    }

    public static StringBuilder startBuilder(String first, Object... rest) {
        return create(first, rest);
    }

    public static StringBuilder build(String first, Object... rest) {
        return create(first, rest);
    }

    public static StringBuilder concat(String first, Object second, String third, Object... rest) {
        return create(first, second, third).append(create("", rest));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    public static String format(String text, long value) {
        return text + value;
    }

    public static StringBuilder format(String text, long value, String after) {
        return create(text, value, after);
    }

    /** A WHERE clause that matches one row, such as "_id=" and 7. */
    public static String buildSelection(String column, long rowId) {
        return column + rowId;
    }
}
