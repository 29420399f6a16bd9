/*
 * Wraps a SourceLoadException as an IOException carrying the fixed error code 6001.
 */
package app.ads3;

import java.io.IOException;

public final class CodedIOException extends IOException {
    public final int errorCode;

    public CodedIOException(SourceLoadException cause) {
        super(cause);
        errorCode = 6001;
    }
}
