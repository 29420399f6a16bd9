package app.log;

/** Starts the text of a log line from its parts in order, to which the caller appends the rest. */
public final class VarargFormatter {
    private VarargFormatter() {}

    public static StringBuilder format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
