/*
 * Narrows a byte range between lower and upper bounds until it spans at most chunkSize bytes.
 * seekTo creates the search state, then readSegment is called repeatedly. Each round probes
 * nextPosition through the Seeker and moves one bound. A call returns 0 when the reader already
 * stands at the wanted position, or 1 after storing that position in the holder.
 */
package app.ads3;

public class SegmentReader {
	public SegmentState current;
	public final int chunkSize;
	public final Seeker source;
	public final BackoffSchedule index;

	public static final int resolvePosition(BufferedDataReader reader, long position, TimestampHolder holder) {
		if (position == reader.position) {
			return 0;
		} else {
			holder.timeUs = position;
			return 1;
		}
	}

	public final int readSegment(BufferedDataReader reader, TimestampHolder holder) {
		while (true) {
			SegmentState state = this.current;
			// seekTo must have run first; on finishing, current becomes null and the source is
			// released, so a new search needs another seekTo.
			Preconditions.checkNotNull(state);
			long lowerBound = state.lowerBound;
			long upperBound = state.upperBound;
			long nextPosition = state.nextPosition;
			if (upperBound - lowerBound <= (long) this.chunkSize) {
				this.current = null;
				this.source.release();
				return resolvePosition(reader, lowerBound, holder);
			}

			// Only skip forward when the target lies within a bounded distance
			long skip = nextPosition - reader.position;
			boolean skipped;
			// Targets up to 262144 bytes ahead are reached by skipping; anything behind or farther
			// ends the call with 1. Example: reader at 100 and next position 300000 give 299900,
			// too far, so the holder gets 300000.
			if (skip >= 0L && skip <= 262144L) {
				reader.skipBytes((int) skip);
				skipped = true;
			} else {
				skipped = false;
			}

			if (!skipped) {
				return resolvePosition(reader, nextPosition, holder);
			}

			reader.bufferPosition = 0;
			SeekResult result = this.source.seek(reader, state.index);
			int status = result.type;
			if (status == -3) {
				this.current = null;
				this.source.release();
				return resolvePosition(reader, nextPosition, holder);
			}

			// -2 raises the lower bound to the probed position and -1 lowers the upper bound; both
			// recompute nextPosition and loop again. -3 abandons narrowing, and any other type is
			// final.
			if (status == -2) {
				long timeUs = result.timestamp;
				long position = result.position;
				state.upperTimeUs = timeUs;
				state.lowerBound = position;
				state.nextPosition = SegmentState.computeNext(state.index, timeUs, state.lowerTimeUs, position, state.upperBound, state.totalLength);
			} else if (status == -1) {
				long timeUs = result.timestamp;
				long position = result.position;
				state.lowerTimeUs = timeUs;
				state.upperBound = position;
				state.nextPosition = SegmentState.computeNext(state.index, state.upperTimeUs, timeUs, state.lowerBound, position, state.totalLength);
			} else {
				long remaining = result.position - reader.position;
				if (remaining >= 0L && remaining <= 262144L) {
					reader.skipBytes((int) remaining);
				}

				this.current = null;
				this.source.release();
				return resolvePosition(reader, result.position, holder);
			}
		}
	}

	public final void seekTo(long timeUs) {
		SegmentState state = this.current;
		// An existing search for the same time is kept, so repeated calls do not restart it.
		if (state == null || state.timeUs != timeUs) {
			BackoffSchedule schedule = this.index;
			this.current = new SegmentState(timeUs, schedule.timeSource.convert(timeUs), schedule.initialDelayMs, schedule.maxDelayMs, schedule.growthRate, schedule.jitterMs);
		}
	}

	public SegmentReader(LongTransform transform, Seeker source, long first, long second, long third, long fourth, long fifth, int chunkSize) {
		this.source = source;
		this.chunkSize = chunkSize;
		this.index = new BackoffSchedule(transform, first, second, third, fourth, fifth);
	}
}
