package app.ads3;

/**
 * Hands out the track ids of one transport-stream program: the first is firstTrackId, each next
 * one increment higher. formatId is the program number, a slash and the track id ("1/257"), or
 * the track id alone for program -1. Read trackId and formatId only after an id was generated; the
 * checks throw before that.
 */
public final class TrackCallbackToken {
    public final String formatIdPrefix;
    public final int firstTrackId;
    public final int increment;
    public int trackId = Integer.MIN_VALUE;
    public String formatId = "";

    public TrackCallbackToken(int programNumber, int firstTrackId, int increment) {
        this.formatIdPrefix = programNumber != -1 ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    /** Moves on to the next track id. */
    public final void generateTrackId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + increment;
        formatId = formatIdPrefix + trackId;
    }

    public final void prepare() {
        generateTrackId();
    }

    /** Throws unless an id was generated. */
    public final void finishTrack() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public final void begin() {
        finishTrack();
    }

    public final void validate() {
        finishTrack();
    }
}
