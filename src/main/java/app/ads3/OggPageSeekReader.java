package app.ads3;

/** The seek map of an OggPageReader: positions estimated from the granule's share of the stream. */
public final class OggPageSeekReader implements Reader2 {
    public final OggPageReader seeker;

    public OggPageSeekReader(OggPageReader seeker) {
        this.seeker = seeker;
    }

    @Override
    public final TypePair seek(long timeUs) {
        OggPageReader seeker = this.seeker;
        long granule = seeker.source.convertTimeToGranule(timeUs);
        long span = seeker.endPosition - seeker.startPosition;
        // Steps back 30000 bytes so that the page holding the granule is not passed over.
        long position = DisplayUtil.clamp(seeker.startPosition + granule * span / seeker.totalLength - 30000L,
                seeker.startPosition, seeker.endPosition - 1L);
        TimedPosition point = new TimedPosition(timeUs, position);
        return new TypePair(point, point);
    }

    @Override
    public final long getPosition() {
        return this.seeker.source.convertGranuleToTime(this.seeker.totalLength);
    }

    @Override
    public final boolean hasMore() {
        return true;
    }
}
