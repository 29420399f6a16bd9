package app.ads3;

/** A request that could not be sent because its headers or body could not be made. */
public class RequestException extends CodecException {
    public RequestException(String message) {
        super(message);
    }
}
