package app.ads3;

/** Decodes the multi-byte UTF-8 sequences for Utf8Codec.decodeUtf8; malformed input throws. */
public final class Utf8Sequences {
    /** Gives the keyline set that an app component's bundle reads: a new one on each get(). */
    public static final Provider3 keylineAttrs = ListenerMux::new;

    private Utf8Sequences() {
    }

    public static boolean isNotContinuation(byte b) {
        return b > -65;
    }

    public static void decodeThreeBytes(byte first, byte second, byte third, char[] chars, int position) {
        if (isNotContinuation(second)
                || (first == -32 && second < -96)
                || (first == -19 && second >= -96)
                || isNotContinuation(third)) {
            throw ProtoParseException.create();
        }
        chars[position] = (char) (((first & 0x0F) << 12) | ((second & 0x3F) << 6) | (third & 0x3F));
    }

    public static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] chars, int position) {
        if (isNotContinuation(second)
                || (((second + 112) + (first << 28)) >> 30) != 0
                || isNotContinuation(third)
                || isNotContinuation(fourth)) {
            throw ProtoParseException.create();
        }
        int codePoint = ((first & 0x07) << 18) | ((second & 0x3F) << 12) | ((third & 0x3F) << 6) | (fourth & 0x3F);
        chars[position] = Character.highSurrogate(codePoint);
        chars[position + 1] = Character.lowSurrogate(codePoint);
    }
}
