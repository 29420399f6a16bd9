/*
 * Models media as indexed windows, each spanning a run of periods from firstPeriodIndex to
 * lastPeriodIndex, with navigation and position mapping built on the subclass's getWindow and
 * getPeriod. getPeriodPositionUs walks one window's periods to turn a window-relative position
 * into a period id and a period-relative offset. Window navigation follows three repeat modes, and
 * equality and hashing compare every window, every period and the index sequence. The WindowInfo
 * and PeriodInfo arguments are holders that each call overwrites, so callers must read them before
 * the next call.
 */
package app.ads3;

import android.util.Pair;

import java.util.Objects;

public abstract class Timeline {
  public static final DefaultPlaceholder EMPTY_WINDOW = new DefaultPlaceholder();

  /**
   * Same as getPeriodPositionUs with a projection of 0.
   */
  public final Pair getPeriodPosition(WindowInfo window, PeriodInfo period, int windowIndex, long defaultPositionMs) {
    Pair result = getPeriodPositionUs(window, period, windowIndex, defaultPositionMs, 0L);
    return result;
  }

  public final Pair getPeriodPositionUs(WindowInfo window, PeriodInfo period, int windowIndex, long defaultPositionUs, long defaultPositionProjectionUs) {
    Preconditions.checkElementIndex(windowIndex, getWindowCount());
    getWindow(windowIndex, window, defaultPositionProjectionUs);
    // An unset position maps to the start of the window.
    if (defaultPositionUs == -9223372036854775807L) { // TIME_UNSET
      defaultPositionUs = 0L;
    }
    int periodIndex = window.firstPeriodIndex;
    getPeriod(periodIndex, period, false);
    long periodStartUs = 0L;
    // Advances while the target lies at or past the current period's end; stops at the window's
    // last period, on an exact start match, or at an unknown duration. Example: durations 5000 and
    // 3000 in a window of periods 0 to 1, target 6000: 0 + 5000 is not above 6000, so start
    // becomes 5000 and index 1, then the loop ends with offset 1000.
    while (periodIndex < window.lastPeriodIndex) {
      if (defaultPositionUs == periodStartUs) break;
      long periodDurationUs = period.durationUs;
      if (periodDurationUs == -9223372036854775807L) break;
      int nextPeriodIndex = periodIndex + 1;
      // The holder is overwritten here even if the loop then breaks, which is why the chosen index
      // is fetched again after the loop.
      getPeriod(nextPeriodIndex, period, false);
      if (periodStartUs + periodDurationUs > defaultPositionUs) break;
      periodStartUs += periodDurationUs;
      periodIndex = nextPeriodIndex;
    }
    getPeriod(periodIndex, period, true);
    defaultPositionUs -= periodStartUs;
    long durationUs = period.durationUs;
    // With a known duration the offset is clamped to the range from 0 to duration minus 1, so a
    // position past the end lands on the last microsecond; example: offset 4000 in a 3000 period
    // gives 2999. An unknown duration is only floored at 0.
    long positionUs = Math.max(0L, durationUs != -9223372036854775807L ? Math.min(defaultPositionUs, durationUs - 1L) : defaultPositionUs);
    // The final fetch used setIds true; a null id throws NullPointerException.
    Object id = Objects.requireNonNull(period.id);
    return Pair.create(id, positionUs);
  }

  public abstract int getWindowCount();
  public abstract int getPeriodCount();
  public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);
  public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);
  public abstract int getIndexOfPeriod(Object uid);
  public abstract Object getUid(int windowIndex);

  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }

  /**
   * Returns -1 at the first window, otherwise the index just below; no repeat handling.
   */
  public int getPreviousIndex(int windowIndex) {
    return windowIndex == getFirstWindowIndex(false) ? -1 : windowIndex - 1;
  }

  /**
   * Mode 0 gives -1 after the last window, mode 1 stays on the same window, mode 2 wraps from last
   * to first; any other mode throws IllegalStateException.
   */
  public int getNextIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    switch (repeatMode) {
      case 0:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
      case 1:
        return windowIndex;
      case 2:
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
          return getFirstWindowIndex(shuffleModeEnabled);
        }
        return windowIndex + 1;
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * The shuffle flag is unused in this base order; -1 marks an empty timeline.
   */
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : 0;
  }

  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : getWindowCount() - 1;
  }

  public final int getNextPeriodIndex(int periodIndex, PeriodInfo period, WindowInfo window, int repeatMode, boolean shuffleModeEnabled) {
    int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
    // At its window's last period, moves to the first period of the next window by repeat mode, or
    // -1 when there is none; otherwise the next period in the same window.
    if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
      int nextWindowIndex = getNextIndex(windowIndex, repeatMode, shuffleModeEnabled);
      if (nextWindowIndex == -1) return -1;
      return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
    }
    return periodIndex + 1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Timeline)) return false;
    Timeline other = (Timeline) obj;
    // Count check first, before fetching every window and period.
    if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
      return false;
    }
    WindowInfo window = new WindowInfo();
    PeriodInfo period = new PeriodInfo();
    WindowInfo window2 = new WindowInfo();
    PeriodInfo period2 = new PeriodInfo();
    for (int i = 0; i < getWindowCount(); i++) {
      if (!getWindow(i, window, 0L).equals(other.getWindow(i, window2, 0L))) return false;
    }
    for (int i2 = 0; i2 < getPeriodCount(); i2++) {
      if (!getPeriod(i2, period, true).equals(other.getPeriod(i2, period2, true))) return false;
    }
    int firstWindowIndex = getFirstWindowIndex(true);
    if (firstWindowIndex != other.getFirstWindowIndex(true)) return false;
    int lastWindowIndex = getLastWindowIndex(true);
    if (lastWindowIndex != other.getLastWindowIndex(true)) return false;
    int i3 = firstWindowIndex;
    // Walks the order with repeat mode 0 from first to last, requiring both timelines to give the
    // same next index at each step.
    while (i3 != lastWindowIndex) {
      int nextIndex = getNextIndex(i3, 0, true);
      if (nextIndex != other.getNextIndex(i3, 0, true)) return false;
      i3 = nextIndex;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    WindowInfo window = new WindowInfo();
    PeriodInfo period = new PeriodInfo();
    // 217 is 7 * 31 as a seed; then folds in each window, the period count, each period, and the
    // index sequence, which ends when getNextIndex returns -1 after the last window.
    int result = getWindowCount() + 217;
    for (int i = 0; i < getWindowCount(); i++) {
      result = (result * 31) + getWindow(i, window, 0L).hashCode();
    }
    int result2 = (result * 31) + getPeriodCount();
    for (int i2 = 0; i2 < getPeriodCount(); i2++) {
      result2 = (result2 * 31) + getPeriod(i2, period, true).hashCode();
    }
    int firstWindowIndex = getFirstWindowIndex(true);
    while (firstWindowIndex != -1) {
      result2 = (result2 * 31) + firstWindowIndex;
      firstWindowIndex = getNextIndex(firstWindowIndex, 0, true);
    }
    return result2;
  }

  public PeriodInfo getPeriodByUid(Object obj, PeriodInfo period) {
    // Fetches with setIds true, as getPeriodPositionUs does before reading an id.
    return getPeriod(getIndexOfPeriod(obj), period, true);
  }
}
