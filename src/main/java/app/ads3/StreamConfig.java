/*
 * Holds a stream's description, set once by the constructor: dimensions, timing in microseconds,
 * source format, flags, track payloads, version, and offset and size arrays stored as passed.
 */
package app.ads3;

public final class StreamConfig {
    public final Format sourceInfo;
    public final long[] offsets;
    public final int width;
    public final int flags;
    public final long startUs;
    public final long durationUs;
    public final int height;
    public final int version;
    public final long[] sizes;
    public final long endUs;
    public final TypedPayload2[] tracks;

    /**
     * Timing arguments come in order duration, start, end; the two arrays are offsets then sizes.
     */
    public StreamConfig(int n, int n2, long l, long l2, long l3, Format sampleFormat, int n3, TypedPayload2[] typedPayload2Array, int n4, long[] lArray, long[] lArray2) {
        this.width = n;
        this.height = n2;
        this.durationUs = l;
        this.startUs = l2;
        this.endUs = l3;
        this.sourceInfo = sampleFormat;
        this.flags = n3;
        this.tracks = typedPayload2Array;
        this.version = n4;
        this.offsets = lArray;
        this.sizes = lArray2;
    }
}
