package app.ads3;

/** Reads the 32-bit start codes of an MPEG program stream. */
public final class StartCodeReader {
    /** The big-endian int of the four bytes at position; a pack header's code is 0x1BA (442). */
    public static int readStartCode(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
