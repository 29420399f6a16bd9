package app.ads3;

import java.io.IOException;

/** A write ran past the end of the output buffer. */
public class ProtoWriteException extends IOException {
    public ProtoWriteException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public ProtoWriteException(String message, Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause);
    }
}
