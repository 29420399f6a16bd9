package app.ads3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The text encodings of media metadata; DEFAULT is UTF-8.
 */
public final class Encodings {
    public static final Charset ASCII = StandardCharsets.US_ASCII;
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = UTF8;

    private Encodings() {
    }
}
