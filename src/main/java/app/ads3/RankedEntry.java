/*
 * Scores one format against a KeyedSettings selection and a flag word, then orders entries by
 * those scores. The constructor derives every feature once: the first matching path and priority
 * string with their match lengths, the index of a matching group, role and flag bits, copied
 * format values, whether the matcher accepts the format, and a rank of 0, 1 or 2. compareFields
 * compares the features in a fixed order, compareTo delegates to it, getRank exposes the rank, and
 * matchesEntry tests whether two entries share key format values and path flags.
 */
package app.ads3;

import android.text.TextUtils;

public final class RankedEntry extends RankBase implements Comparable {
  public final KeyedSettings key;
  public final int rank;
  public final boolean isUserPath;
  public final boolean isGroupPath;
  public final int size;
  public final int priorityLength;
  public final int uid;
  public final int gid;
  public final boolean valid;
  public final int firstMatchIndex;
  public final int priorityIndex;
  public final int firstMatchLength;
  public final String path;
  public final int ownerIndex;
  public final int flagBits;
  public final boolean hidden;
  public final boolean executable;

  public RankedEntry(
      int q,
      RouteKey routeKey,
      int q2,
      KeyedSettings key,
      int language,
      boolean z,
      FormatMatcher matcher) {
    super(q, routeKey, q2);
    this.key = key;
    this.path = RankingRules.normalizeLanguage(this.format.language);
    hidden = RankingRules.hasFlag(language, false);
    int i;
    int i2;
    int i3 = 0;
    // Finds the first path with a positive match length; when none matches, the index becomes
    // Integer.MAX_VALUE and the length 0, so a missing match has the largest index. With paths [a,
    // b] and only b matching, the index is 1 and b's length is kept.
    while (true) {
      if (i3 >= key.paths.size()) {
        i3 = Integer.MAX_VALUE;
        i2 = 0;
        break;
      }
      i2 = RankingRules.matchLength(format, (String) key.paths.get(i3), false);
      if (i2 > 0) {
        break;
      }
      i3++;
    }
    this.firstMatchIndex = i3;
    this.firstMatchLength = i2;
    int bitCount = Integer.bitCount(0);
    this.flagBits = bitCount;
    executable = (this.format.roleFlags & 1) == 1;
    this.uid = format.encoderPadding;
    this.gid = format.accessibilityChannel;
    this.size = format.selectedBitrate;
    // valid feeds both the rank below and the choice of ordering in compareFields.
    valid = matcher.matches(format);
    String[] priorities = DisplayUtil.getPriorityStrings();
    int i5;
    int i6 = 0;
    while (true) {
      if (i6 >= priorities.length) {
        i6 = Integer.MAX_VALUE;
        i5 = 0;
        break;
      }
      i5 = RankingRules.matchLength(format, priorities[i6], false);
      if (i5 > 0) {
        break;
      } else {
        i6 = i6 + 1;
      }
    }
    priorityIndex = i6;
    priorityLength = i5;
    int i7 = Integer.MAX_VALUE;
    // Index of the first group equal to the container MIME type; it stays Integer.MAX_VALUE when
    // none is equal or the type is null.
    for (int i8 = 0; i8 < key.groups.size(); i8++) {
      Object group = key.groups.get(i8);
      String str2 = this.format.containerMimeType;
      if (str2 != null && str2.equals(group)) {
        i7 = i8;
        break;
      }
    }
    this.ownerIndex = i7;
    // Taken from bits 128 and 64 of the language argument.
    isUserPath = ((language & 128) == 128);
    isGroupPath = (language & 64) == 64;
    // rank is 0 when the language flags fail key.required, or when the format is not valid and
    // key.optional is false. It is 2 when, in addition, hasFlag(language, false) holds, valid is
    // true, selectedBitrate is not -1, and z is false or key.allowAlternate is true. Otherwise it
    // is 1.
    if (RankingRules.hasFlag(language, this.key.required) && (valid || this.key.optional)) {
      if (!RankingRules.hasFlag(language, false) || !valid || format.selectedBitrate == -1
          || (!this.key.allowAlternate && z)) {
        i = 1;
      } else {
        i = 2;
      }
      rank = i;
    } else {
      rank = 0;
    }
  }

  public final int compareFields(RankedEntry other) {
    ValueOrdering ordering;
    // Valid hidden entries order uid, gid and the final size by primary; all other entries use its
    // reverse.
    if (valid && hidden) {
      ordering = RankingRules.primary;
    } else {
      ordering = RankingRules.primary.reverse2();
    }
    // The chain stops at the first comparison that is not a tie. Index comparisons use
    // ReversedNaturalOrder, so a smaller index compares as greater: a firstMatchIndex of 0 beats
    // 2. Size is compared twice, first by secondary and last by ordering only when the normalized
    // paths are equal.
    return ComparisonChain.ACTIVE.compareBoolean(hidden, other.hidden)
        .compare(this.firstMatchIndex,
            other.firstMatchIndex,
            ReversedNaturalOrder.INSTANCE)
        .compareInt(firstMatchLength, other.firstMatchLength)
        .compareInt(flagBits, other.flagBits)
        .compareBoolean(executable, other.executable)
        .compareBoolean(true, true)
        .compare(this.priorityIndex,
            other.priorityIndex,
            ReversedNaturalOrder.INSTANCE)
        .compareInt(priorityLength, other.priorityLength)
        .compareBoolean(valid, other.valid)
        .compare(ownerIndex,
            other.ownerIndex,
            ReversedNaturalOrder.INSTANCE)
        .compare(
            this.size,
            other.size,
            RankingRules.secondary)
        .compareBoolean(isUserPath, other.isUserPath)
        .compareBoolean(isGroupPath, other.isGroupPath)
        .compare(
            uid,
            other.uid,
            ordering)
        .compare(
            gid,
            other.gid,
            ordering)
        .compare(
            size,
            other.size,
            DisplayUtil.pathsEqual(path, other.path)
                ? ordering
                : RankingRules.secondary)
        .result();
  }

    @Override
    public final int compareTo(final Object o) {
        // Throws ClassCastException for anything that is not a RankedEntry.
        final RankedEntry rank = (RankedEntry)o;
        return this.compareFields(rank);
    }

    @Override
    public final int getRank() {
        return rank;
    }

    @Override
    public final boolean matchesEntry(final RankBase base) {
        final RankedEntry q = (RankedEntry)base;
        // Unknown values (-1 or null) on this entry never match, and since the other entry's
        // values must equal these, its values are then known too.
        return this.format.encoderPadding != -1 && this.format.encoderPadding == q.format.encoderPadding && this.format.containerMimeType != null && TextUtils.equals((CharSequence)this.format.containerMimeType, (CharSequence)q.format.containerMimeType) && this.format.accessibilityChannel != -1 && this.format.accessibilityChannel == q.format.accessibilityChannel && this.isUserPath == q.isUserPath && this.isGroupPath == q.isGroupPath;
    }
}
