package app.ads3;

/** A choice of tracks within one track group of a media period: the group and the chosen indices. */
public final class TrackSelection {
    public final RendererConfig group;
    public final int[] indices;

    public TrackSelection(RendererConfig group, int[] indices) {
        this.group = group;
        this.indices = indices;
    }
}
