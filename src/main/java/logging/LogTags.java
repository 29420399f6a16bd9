package logging;

/** The log tag of a part of the event transport: "TransportRuntime." and the part's name. */
public final class LogTags {
    public static String tagFor(String name) {
        String tag = "TransportRuntime." + name;
        // Android rejects tags longer than 23 characters in isLoggable.
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
