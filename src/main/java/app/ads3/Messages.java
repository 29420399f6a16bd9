package app.ads3;

/**
 * Builds failure messages without throwing: each %s in the template takes the next argument, and
 * arguments left over are appended in order.
 */
public final class Messages {
    private Messages() {
    }

    /** The active view result a provider hands ActiveViewListener; no member is read. */
    public interface ActiveViewResult {
    }

    public static String format(String template, Object... args) {
        StringBuilder sb = new StringBuilder(String.valueOf(template));
        int next = 0;
        int at = sb.indexOf("%s");
        while (at >= 0 && next < args.length) {
            String arg = String.valueOf(args[next++]);
            sb.replace(at, at + 2, arg);
            at = sb.indexOf("%s", at + arg.length());
        }
        while (next < args.length) {
            sb.append(args[next++]);
        }
        return sb.toString();
    }
}
