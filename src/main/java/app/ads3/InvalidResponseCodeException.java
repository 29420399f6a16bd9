package app.ads3;

import text.StringUtil;

/**
 * An HTTP source got a response code outside 2xx; the type is the step that asked (1 opening, 2 a
 * later range).
 */
public final class InvalidResponseCodeException extends IoWrapperException {
    public final int type;

    public InvalidResponseCodeException(int code, int type) {
        super(StringUtil.concat("Response code: ", code));
        this.type = type;
    }
}
