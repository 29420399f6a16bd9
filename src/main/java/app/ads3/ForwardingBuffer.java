/*
 * Wraps one Timeline and answers each query by calling the same method on it with the same
 * arguments, returning its result unchanged. Six methods are final, so subclasses cannot change
 * them, while getIndexOfPeriod, getUid, getWindow and getPeriod are not final and may be
 * overridden.
 */
package app.ads3;

/**
 * A {@link Timeline} that forwards all calls to another {@link Timeline}.
 */
public class ForwardingBuffer extends Timeline {

  /**
   * Set once at construction; if the timeline is null, each method throws NullPointerException
   * when it is called.
   */
  public final Timeline delegate;

  public ForwardingBuffer(Timeline timeline) {
    this.delegate = timeline;
  }

  @Override
  public final int getWindowCount() {
    return delegate.getWindowCount();
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return delegate.getIndexOfPeriod(uid);
  }

  @Override
  public final int getPeriodCount() {
    return delegate.getPeriodCount();
  }

  @Override
  public Object getUid(int index) {
    return delegate.getUid(index);
  }

  @Override
  public final int getNextIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
    return delegate.getNextIndex(index, repeatMode, shuffleModeEnabled);
  }

  @Override
  public final int getPreviousIndex(int index) {
    return delegate.getPreviousIndex(index);
  }

  @Override
  public final int getLastWindowIndex(boolean shuffleModeEnabled) {
    return delegate.getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return delegate.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
    return delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
    return delegate.getPeriod(periodIndex, period, setIds);
  }
}
