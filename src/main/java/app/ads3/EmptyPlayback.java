/*
 * Playback in which every method executes throw null, so any call throws NullPointerException
 * instead of returning a value.
 */
package app.ads3;

public final class EmptyPlayback implements Playback {

	@Override
	public final long getCurrentPosition() {
		throw null;
	}

	@Override
	public final TypePair seekTo(long j) {
		throw null;
	}

	@Override
	public final long getTotalBytes() {
		throw null;
	}

	@Override
	public final long getBytesAt(long j) {
		throw null;
	}

	@Override
	public final boolean isPlaying() {
		throw null;
	}
}
