package Constants;

/** Builds short messages from a text and a number. */
public final class StrUtil {
    public static String concat(String text, int value) {
        return text + value;
    }
}
