/*
 * Describes an endless sequence of positions whose delays come from BackoffCalculator. seek maps
 * the requested time through timeSource and computes a delay from the stored initial, maximum,
 * growth and jitter values. It then pairs the time with that delay.
 */
package app.ads3;

public final class BackoffSchedule implements Reader2 {
  public final LongTransform timeSource;
  public final long offsetMs;
  public final long initialDelayMs;
  public final long maxDelayMs;
  public final long growthRate;
  public final long jitterMs;

  public BackoffSchedule(
      LongTransform timeSource,
      long offsetMs,
      long delayMs,
      long maxDelayMs,
      long growthRateMillis,
      long jitterMs) {
    this.timeSource = timeSource;
    this.offsetMs = offsetMs;
    this.initialDelayMs = delayMs;
    this.maxDelayMs = maxDelayMs;
    this.growthRate = growthRateMillis;
    this.jitterMs = jitterMs;
  }

  @Override
  public final boolean hasMore() {
    // Never reports an end, so a reader can keep seeking without limit.
    return true;
  }

  @Override
  public final TypePair seek(long seekTimeMs) {
    long backoffDelayMs =
        BackoffCalculator.calculateDelay(
            timeSource.convert(seekTimeMs),
            0,
            initialDelayMs,
            maxDelayMs,
            growthRate,
            jitterMs);

    // Both halves of the pair are the same position object.
    final TimedPosition position = new TimedPosition(seekTimeMs, backoffDelayMs);
    return new TypePair(position, position);
  }

  @Override
  public final long getPosition() {
    return offsetMs;
  }
}
