/*
 * Scores a match item against its settings at construction, then ranks items by a chained
 * comparison. The constructor reads flag bits from source, finds the first pattern scoring above
 * zero and scores regexB. It sets priority to 1 only when the score flag check passes and some
 * match signal exists. compare orders by wildcard, reversed first-match index, score, bit count,
 * prefix, suffix and regexB score.
 */
package app.ads3;

/** A scored match item; {@link #compare(PriorityItem)} ranks two items by their match results. */
public final class PriorityItem extends MatchItem
  implements
  Comparable {

  public final int priority;
  public final int firstMatchIndex;
  public final int firstMatchScore;
  public final boolean isPrefixed;
  public final boolean isSuffixed;
  public final int scoreB;
  public final int bitCount;
  public final boolean isWildcard;

  @Override
  public int getPriority() {
    return priority;
  }

  public PriorityItem(
      final int index,
      final RouteKey key,
      final int sequence,
      final KeyedSettings value,
      final int score,
      final String regexB) {
    super(index, key, sequence);
    this.isWildcard = MatchUtil.flagEnabled(score, false);
    final int flags = this.source.flags;
    // Bit 0 of the source flags sets isPrefixed and bit 1 sets isSuffixed; flags 3, for example,
    // sets both.
    this.isPrefixed = 1 == (flags & 1);
    this.isSuffixed = (flags & 2) != 0;
    int remapA = 0;
    // If no pattern scores above zero, firstMatchIndex stays Integer.MAX_VALUE and firstMatchScore
    // stays 0.
    int best = Integer.MAX_VALUE;

    // Empty patterns are replaced by a single empty string, so the loop still scores once.
    final FixedList firstSet =
      value.patterns.isEmpty() ? FixedList.of("") : value.patterns;
    for (int i = 0; i < firstSet.size(); i++) {
      int x =
        MatchUtil.score(this.source, (String) firstSet.get(i), false);
      if (x > 0) {
        remapA = x;
        best = i;
        break;
      }
    }
    this.firstMatchIndex = best;
    this.firstMatchScore = remapA;
    this.bitCount =
      Integer.bitCount(0);

    // When compilePattern returns null, regexB is scored in simple mode.
    boolean simple = MatchUtil.compilePattern(regexB) == null;
    this.scoreB = MatchUtil.score(this.source, regexB, simple);

    boolean hasPriority = (this.firstMatchScore > 0)
        || (value.patterns.isEmpty() && this.bitCount > 0)
        || this.isPrefixed
        || (this.isSuffixed && this.scoreB > 0);

    this.priority = MatchUtil.flagEnabled(score, value.strict)
        && hasPriority ? 1 : 0;
  }

  @Override
  public boolean equalsKey(MatchItem other) {
    PriorityItem unused = (PriorityItem) other;
    return false;
  }

  public int compare(PriorityItem pair) {
    CompareChain comparison =
        CompareChain.START
        .compareBoolean(isWildcard, pair.isWildcard)
        .compareWith(
          this.firstMatchIndex,
          pair.firstMatchIndex,
          ReverseOrder.INSTANCE)
        .compareInt(this.firstMatchScore, pair.firstMatchScore)
        .compareInt(this.bitCount, pair.bitCount)
        .compareBoolean(this.isPrefixed, pair.isPrefixed)
        .compareWith(this.isSuffixed, pair.isSuffixed,
                firstMatchScore != 0
                 ? ReverseOrder.INSTANCE
                 : NaturalOrder.INSTANCE)
        .compareInt(this.scoreB, pair.scoreB);
    // When bitCount is 0, the chained result is reversed before being returned.
    if (bitCount == 0) {
      comparison = comparison.reversed();
    }
    return comparison.result();
  }

  @Override
  public int compareTo(Object o) {
    return compare((PriorityItem) o);
  }
}
