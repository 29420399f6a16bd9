/*
 * Per-index snapshot of tracks and renderers plus an allocator and info object; length follows the
 * tracks array.
 */
package app.ads3;

public final class TrackState {
	public final TrackRenderer[] renderers;
	public final int length;
	public final TrackAllocator allocator;
	public final EqualityToken[] tracks;
	public final Object info;

	public TrackState(EqualityToken[] tracks, TrackRenderer[] renderers, TrackAllocator allocator, TrackInfo info) {
		this.tracks = tracks;
		// Renderers are cloned so later edits by the caller don't show here; tracks keep the
		// caller's array.
		this.renderers = renderers.clone();
		this.allocator = allocator;
		this.info = info;
		this.length = tracks.length;
	}

	public final boolean isSameTrack(TrackState other, int index) {
		// A null other never matches; otherwise index must be in range for both snapshots.
		if (other == null) {
			return false;
		}
		return DisplayUtil.areEqual(this.tracks[index], other.tracks[index]) && DisplayUtil.areEqual(this.renderers[index], other.renderers[index]);
	}

	public final boolean hasTrack(int index) {
		return this.tracks[index] != null;
	}
}
