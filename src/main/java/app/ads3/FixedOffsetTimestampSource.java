/*
 * A TimeSource that always reports the fixed offset as its time, zero for every duration
 * conversion, and never ready.
 */
package app.ads3;

public final class FixedOffsetTimestampSource implements TimeSource
{
	public final long offset;

	public FixedOffsetTimestampSource (final long offset)
	{
		this.offset = offset;
	}

	@Override public final long toDuration (final long timestamp)
	{
		return 0L;
	}

	@Override public final long getTimeMicros ()
	{
		return offset;
	}

	@Override public final boolean isReady ()
	{
		return false;
	}
}
