package app.proto;

import java.util.regex.Pattern;

/** The texts that a stored boolean flag value reads as true or as false. */
public final class BooleanPatterns {
    public static final Pattern truePattern =
        Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern =
        Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

    private BooleanPatterns() {
    }
}
