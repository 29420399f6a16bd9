package app.proto;

/**
 * Checks that bytes are well-formed UTF-8: no overlong forms, no surrogates, nothing above
 * U+10FFFF.
 */
public final class Utf8Validator {
    private Utf8Validator() {
    }

    public static boolean isValid(byte[] bytes, int index, int limit) {
        int i = index;
        while (i < limit) {
            int b = bytes[i++] & 0xFF;
            if (b < 0x80) {
                continue;
            }
            int more;
            int min;
            if (b >= 0xC2 && b <= 0xDF) {
                more = 1;
                min = 0x80;
            } else if (b >= 0xE0 && b <= 0xEF) {
                more = 2;
                min = 0x800;
            } else if (b >= 0xF0 && b <= 0xF4) {
                more = 3;
                min = 0x10000;
            } else {
                return false;
            }
            if (i + more > limit) {
                return false;
            }
            int code = b & (0x3F >> more);
            for (int k = 0; k < more; k++) {
                int next = bytes[i++] & 0xFF;
                if ((next & 0xC0) != 0x80) {
                    return false;
                }
                code = (code << 6) | (next & 0x3F);
            }
            if (code < min || code > 0x10FFFF || (code >= 0xD800 && code <= 0xDFFF)) {
                return false;
            }
        }
        return true;
    }
}
