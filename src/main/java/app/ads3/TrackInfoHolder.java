/*
 * Holds a track's mapped format, config and output encoder, plus a mutable trackIndex; a
 * TrueHdHelper exists only when the container MIME type is audio/true-hd, and otherwise the field
 * is null.
 */
package app.ads3;

public final class TrackInfoHolder {
    public int trackIndex;
    public final MappedValue format;
    public final TrueHdHelper trueHdHelper;
    public final TrackConfig config;
    public final Encoder output;

    public TrackInfoHolder(MappedValue mappedValue, TrackConfig trackConfig, Encoder encoder) {
        this.format = mappedValue;
        this.config = trackConfig;
        this.output = encoder;
        this.trueHdHelper = "audio/true-hd".equals(mappedValue.trackFormat.containerMimeType) ? new TrueHdHelper() : null;
    }
}
