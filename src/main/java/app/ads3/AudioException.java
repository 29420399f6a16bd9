package app.ads3;

import java.io.IOException;

/**
 * Thrown when media data can't be parsed: malformed content or an unsupported feature.
 */
public class AudioException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public AudioException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** Malformed container data. */
    public static AudioException create(String message, Throwable cause) {
        return new AudioException(message, cause, true, 1);
    }

    /** A container feature that isn't supported. */
    public static AudioException create(String message) {
        return new AudioException(message, null, false, 1);
    }
}
