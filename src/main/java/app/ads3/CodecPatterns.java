package app.ads3;

import java.util.regex.Pattern;

/**
 * Patterns for reading decoder descriptions.
 */
public final class CodecPatterns {
    /** A profile or level number, with at most one non-digit before it, as in "L120" or "3". */
    public static final Pattern pattern = Pattern.compile("^\\D?(\\d+)$");

    private CodecPatterns() {
    }
}
