package app.ads3;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * An {@link AudioTimestampSource} that reads timestamps from the {@link
 * android.media.AudioTrack} and extends the 32-bit frame position across wrap-arounds.
 */
@TargetApi(19)
public final class TimestampedAudioClock extends AudioTimestampSource
{
	/**
	 * Latest {@link android.media.AudioTimestamp} obtained from the audio track.
	 */
	public final AudioTimestamp audioTimestamp;
	/**
	 * A 64-bit position built from the 32-bit frame counter plus 2^32 for each wrap.
	 */
	public long smoothedPosition;

	public long wrapCount;
	public long lastFramePosition;

	public TimestampedAudioClock ()
	{
		audioTimestamp = new AudioTimestamp();
	}

	@Override public final long getTimestampNanoTime () {return audioTimestamp.nanoTime;}
	@Override public final long getPositionUs () {return smoothedPosition;}

	/**
	 * The wrap tracking is cleared along with the track, so positions restart at zero for the new
	 * track.
	 */
	@Override public final void reset (final AudioTrack audioTrack,final boolean audioTimestampPollerDisabled)
	{
		super.reset(audioTrack,audioTimestampPollerDisabled);
		wrapCount = 0;
		lastFramePosition = 0;
		smoothedPosition = 0;
	}

	/**
	 * Queries the audio track for a new timestamp.
	 *
	 * @return Whether the timestamp was updated.
	 */
	@Override
	public final boolean updateTimestamp ()
	{
		final boolean checkTimestamp = audioTrack.getTimestamp(audioTimestamp);
		if (checkTimestamp)
		{
			final long rawPosition = audioTimestamp.framePosition;

			// Any decrease counts as exactly one wrap. This assumes the track is polled at least
			// once per 2^32 frames.
			if (lastFramePosition > rawPosition)
			{
				// The value must have wrapped around.
				wrapCount++;
			}

			lastFramePosition = rawPosition;
			// For example, after one wrap, a raw position of 100 gives 100 + 4294967296.
			smoothedPosition = rawPosition + (wrapCount << 32);
		}

		return checkTimestamp;
	}
}
