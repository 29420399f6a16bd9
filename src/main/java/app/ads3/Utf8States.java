package app.ads3;

/**
 * The state Utf8Codec.validateUtf8 returns when the input ends inside a multi-byte sequence: the
 * bytes read so far packed low byte first, or -1 when they already can't start a valid sequence.
 */
public final class Utf8States {
    private Utf8States() {
    }

    public static int decodeIncomplete(int firstByte, int secondByte) {
        if (firstByte > -12 || secondByte > -65) {
            return -1;
        }
        return firstByte ^ (secondByte << 8);
    }

    public static int decodeIncomplete(int firstByte, int secondByte, int thirdByte) {
        if (firstByte > -12 || secondByte > -65 || thirdByte > -65) {
            return -1;
        }
        return (firstByte ^ (secondByte << 8)) ^ (thirdByte << 16);
    }

    /** The state for the bytes from index to limit that follow the lead byte at index - 1. */
    public static int validateRest(byte[] bytes, int index, int limit) {
        int firstByte = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return firstByte > -12 ? -1 : firstByte;
            case 1:
                return decodeIncomplete(firstByte, bytes[index]);
            case 2:
                return decodeIncomplete(firstByte, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }
}
