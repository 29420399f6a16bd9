/*
 * Immutable value pairing a timeline with a window index and a position.
 */
package app.ads3;

public final class TimelinePosition {

	public final Timeline timeline;
	public final int windowIndex;
	public final long position;

	public TimelinePosition(Timeline timeline, int windowIndex, long position) {
		this.timeline = timeline;
		this.windowIndex = windowIndex;
		this.position = position;
	}

}
