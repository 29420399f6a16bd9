package app.proto;

/**
 * Measures strings in UTF-8 without encoding them.
 */
public final class Utf8Util {
    private Utf8Util() {
    }

    /**
     * The number of UTF-8 bytes of the string.
     *
     * @throws InvalidUtf8Exception if the string holds an unpaired surrogate
     */
    public static int encodedLength(String str) {
        int length = str.length();
        int bytes = 0;
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c < 0x80) {
                bytes += 1;
            } else if (c < 0x800) {
                bytes += 2;
            } else if (Character.isSurrogate(c)) {
                if (!Character.isHighSurrogate(c) || i + 1 >= length || !Character.isLowSurrogate(str.charAt(i + 1))) {
                    throw new InvalidUtf8Exception(i, length);
                }
                bytes += 4;
                i++;
            } else {
                bytes += 3;
            }
        }
        return bytes;
    }
}
