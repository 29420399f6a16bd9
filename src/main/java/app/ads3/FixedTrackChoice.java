package app.ads3;

/** A selection of the one track at the given index of a RouteKey. */
public final class FixedTrackChoice extends IndexedTrackSelection {
    public FixedTrackChoice(RouteKey group, int track) {
        super(group, new int[] {track});
    }
}
