/*
 * Failure whose message carries the response code, passing 2000 and the caller's tag to the base
 * exception.
 */
package app.ads3;

import text.StringUtil;

public final class ResponseCodeException extends SourceReadException {
    public ResponseCodeException(int code, int tag) {
        super(StringUtil.concat("Response code: ", code), 2000, tag);
    }
}
