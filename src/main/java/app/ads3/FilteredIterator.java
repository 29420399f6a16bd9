package app.ads3;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

/**
 * Iterator over the elements of another iterator that the given {@link Matcher2} accepts.
 */
public final class FilteredIterator extends AbstractIterator {

  public final Iterator iterator;
  public final Matcher2 predicate;

  /**
   * Starts at 2 so the first hasNext() or next() runs a search.
   */
  public int state = 2;
  @CheckForNull
  public Object nextValue;

  public FilteredIterator(Iterator iterator, Matcher2 predicate) {
    super(0);
    this.iterator = iterator;
    this.predicate = predicate;
  }

  /**
   * Throws NoSuchElementException once no accepted element remains. Calling hasNext() first is
   * optional because advance() fetches on demand.
   */
  public final Object nextElement() {
    if (!advance()) {
      throw new NoSuchElementException();
    }
    state = 2; // the next advance() fetches a new value
    Object result = nextValue;
    // Drops the reference so the iterator does not keep the returned element alive.
    nextValue = null;
    return result;
  }

  @Override
  public final boolean hasNext() {
    return advance();
  }

  @Override
  public final Object next() {
    return nextElement();
  }

  /**
   * Moves to the next accepted element unless one is already pending. State 1 means a value
   * is pending, 2 that none has been fetched yet, 3 that the source is exhausted, and 4 that a
   * search is running or has failed.
   *
   * @return {@code true} if a value is pending, {@code false} at the end of iteration.
   */
  public final boolean advance() {
    if (state == 4) {
      // Reached if the predicate re-enters this iterator, or after the source or predicate threw
      // mid-search, because state stays 4.
      throw new IllegalStateException();
    }
    // States 1 and 3 return at once, and state 2 falls through to a search.
    switch (state - 1) {
      case 0:
        return true;
      case 2:
        return false;
    }
    state = 4; // search in progress; a nested call throws
    while (iterator.hasNext()) {
      Object candidate = iterator.next();
      if (predicate.matches(candidate)) {
        nextValue = candidate;
        if (state != 3) {
          state = 1; // we have the next value, advance() is complete.
          return true;
        }
        return false;
      }
    }
    // Terminal state. Every later advance() returns false without touching the source.
    state = 3;
    return false;
  }
}
