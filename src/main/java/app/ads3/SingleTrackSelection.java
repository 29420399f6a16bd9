package app.ads3;

/** A {@link IndexedTrackSelection} for a single track. */
public final class SingleTrackSelection extends IndexedTrackSelection {
  /** Creates a selection containing only the specified track. */
  public SingleTrackSelection(RouteKey trackGroup, int track) {
    super(trackGroup, new int[] {track});
  }
}
