package app.ads3;

/**
 * The seek map of media that cannot be seeked: every seek goes to the start position, and the
 * duration is the one given (-9223372036854775807 when unknown).
 */
public final class StoredEvent implements Reader2 {
    public final long durationUs;
    public final TypePair startPoints;

    public StoredEvent(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        TimedPosition start = new TimedPosition(0L, startPosition);
        this.startPoints = new TypePair(start, start);
    }

    @Override
    public TypePair seek(long position) {
        return startPoints;
    }

    @Override
    public long getPosition() {
        return durationUs;
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
