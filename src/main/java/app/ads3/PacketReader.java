package app.ads3;

/** Reads the system clock reference of an MPEG-2 program stream pack header. */
public final class PacketReader {
    public static final long TIME_UNSET = -9223372036854775807L;

    /**
     * The 33-bit SCR base (90 kHz ticks) of the pack header whose start code was just skipped,
     * without moving the buffer; TIME_UNSET when fewer than 9 bytes remain or the marker bits are
     * not set as MPEG-2 lays them out.
     */
    public static long readTimestamp(ByteReader2 buffer) {
        if (buffer.limit - buffer.position < 9) {
            return TIME_UNSET;
        }
        byte[] scr = new byte[9];
        System.arraycopy(buffer.data, buffer.position, scr, 0, 9);
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        return ((scr[0] & 0x38L) >> 3) << 30 | (scr[0] & 0x03L) << 28 | (scr[1] & 0xFFL) << 20
                | ((scr[2] & 0xF8L) >> 3) << 15 | (scr[2] & 0x03L) << 13 | (scr[3] & 0xFFL) << 5
                | (scr[4] & 0xF8L) >> 3;
    }
}
