/*
 * Table of parallel arrays that describe seek points; the full constructor requires all four
 * arrays to share one length.
 */
package app.ads3;

public final class SeekTable {

	public final int[] flags;
	public final int length;
	public final long offsets[];
	public final int[] sizes;
	public final int maximumSize;
	public final long[] timeUs;

	/**
	 * A seek table of points, each a sample number (kept in timeUs) and a byte offset.
	 */
	public SeekTable(final long[] sampleNumbers, final long[] offsets) {
		// sizes and flags default to zero-filled arrays of the same length, and maximumSize
		// defaults to 0.
		this(sampleNumbers, new int[offsets.length], 0, offsets, new int[offsets.length]);
	}

	public SeekTable(final long[] array, final int[] array2, final int maximumSize,
			final long[] array3, final int[] array4) {
		// The offsets array sets the length, and a mismatch in any other array fails
		// checkArgument.
		final int length = array3.length;
		Preconditions.checkArgument(array2.length == length);
		final int length2 = array.length;
		Preconditions.checkArgument(length2 == length);
		Preconditions.checkArgument(array4.length == length);
		timeUs = array;
		sizes = array2;
		this.maximumSize = maximumSize;
		offsets = array3;
		flags = array4;
		this.length = length2;
	}
}
