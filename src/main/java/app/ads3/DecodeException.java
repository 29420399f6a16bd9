package app.ads3;

/** An encoded name that can't be decoded. */
public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
