package app.ads3;

/**
 * Thrown when failing to query underlying media codecs.
 */
public final class CodecQueryException extends Exception {

    public CodecQueryException(Exception cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
