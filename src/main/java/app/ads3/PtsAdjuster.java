package app.ads3;

/**
 * Adjusts sample timestamps by a common offset and resolves 33-bit wraparound of 90 kHz timestamps.
 */
public final class PtsAdjuster {

  private static final long TIME_UNSET = -9223372036854775807L;
  // One past the largest 33-bit 90 kHz timestamp.
  private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

  public long lastPts;
  public long lastInputPts;
  public long timestampOffset;

  public final ThreadLocal<Long> threadLocalPts = new ThreadLocal<>();

  /** Equivalent to initialization with {@code reset(0)}. */
  public PtsAdjuster() {
    reset(0);
  }

  /**
   * Returns the configured first sample timestamp, or {@code TIME_UNSET} if it is not set.
   */
  public synchronized long getLastPts() {
    return lastPts == Long.MAX_VALUE || lastPts == Long.MAX_VALUE - 1 ? TIME_UNSET : lastPts;
  }

  /**
   * Returns the adjusted timestamp for the given timestamp.
   *
   * @param pts The unadjusted timestamp in microseconds.
   * @return The adjusted timestamp in microseconds.
   */
  public synchronized long adjustTimestamp(long pts) {
    if (timestampOffset == TIME_UNSET) {
      long lastPts = this.lastPts;
      if (lastPts == Long.MAX_VALUE - 1) {
        // In shared mode the first sample timestamp is taken from the calling thread.
        lastPts = this.threadLocalPts.get();
      }
      timestampOffset = lastPts - pts;
      notifyAll();
    }
    lastInputPts = pts;
    return pts + timestampOffset;
  }

  /**
   * Returns the adjusted timestamp for a 90K ticks timestamp, taking wraparound into account.
   *
   * @param pts The 90K ticks timestamp, or {@code TIME_UNSET}.
   * @return The adjusted timestamp in microseconds, or {@code TIME_UNSET}.
   */
  public synchronized long unwrapTimestamp(long pts) {
    if (pts == TIME_UNSET) {
      return TIME_UNSET;
    }
    if (lastInputPts != TIME_UNSET) {
      // The wrap count for the current PTS may be closestWrapCount or (closestWrapCount - 1),
      // and we need to snap to the one closest to the last input.
      long lastPts = lastInputPts * 90000 / 1000000;
      long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
      long ptsWrapBelow = pts + MAX_PTS_PLUS_ONE * (closestWrapCount - 1);
      long ptsWrapAbove = pts + MAX_PTS_PLUS_ONE * closestWrapCount;
      pts =
          (Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts))
              ? ptsWrapBelow
              : ptsWrapAbove;
    }
    return adjustTimestamp(pts * 1000000 / 90000);
  }

  /**
   * Resets the converter. If passed <code>firstSampleTimestampUs</code> as {@code Long.MAX_VALUE}
   * the timestamps are not offset.
   *
   * @param firstSampleTimestampUs The desired timestamp in microseconds of the next adjusted sample
   *     passed to {@link #adjustTimestamp(long)}.
   */
  public synchronized void reset(long firstSampleTimestampUs) {
    lastPts = firstSampleTimestampUs;
    timestampOffset =
        firstSampleTimestampUs == Long.MAX_VALUE ? 0 : TIME_UNSET;
    lastInputPts = TIME_UNSET;
  }
}
