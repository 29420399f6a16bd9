package app.ads3;

/**
 * What one probe of a binary seek found: the target position itself (type 0), or that the
 * target lies before (-1) or after (-2) the probed timestamp and position; -3 found nothing.
 */
public final class SeekResult {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final SeekResult RESULT_NONE = new SeekResult(-3, TIME_UNSET, -1);

    public final int type;
    public final long timestamp;
    public final long position;

    public SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    public static SeekResult atPosition(long position) {
        return new SeekResult(0, TIME_UNSET, position);
    }
}
