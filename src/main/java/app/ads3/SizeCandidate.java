package app.ads3;

/** One video track of a group, as a candidate for selection. */
public final class SizeCandidate {
    public final int rendererIndex;
    public final RouteKey group;
    public final int trackIndex;
    public final Format format;
    public final KeyedSettings params;
    public final int support;
    /** Whether the track fits within the size limit. */
    public final boolean withinLimit;

    public SizeCandidate(int rendererIndex, RouteKey group, int trackIndex, KeyedSettings params, int support,
            boolean withinLimit) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.entries[trackIndex];
        this.params = params;
        this.support = support;
        this.withinLimit = withinLimit;
    }

    /** The track's pixel count, or -1 when a dimension is unknown. */
    public int pixelCount() {
        return format.width == -1 || format.height == -1 ? -1 : format.width * format.height;
    }
}
