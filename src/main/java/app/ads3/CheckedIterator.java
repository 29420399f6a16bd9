/*
 * Wraps an iterator over a WrappedCollection's delegate and remembers which collection it started
 * on; hasNext and next compare that against the owner's current delegate, and remove reports back
 * to the owner.
 */
package app.ads3;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Fails fast once the owning WrappedCollection swaps its backing collection, and keeps the
 * container's total size in step on removal.
 */
public class CheckedIterator implements Iterator {
  public final Collection expectedCollection;
  public final Iterator delegate;
  public final WrappedCollection owner;

  @Override
  public final void remove() {
    // The delegate removes first, so a failed removal leaves the size count unchanged;
    // removeIfEmpty runs only after the decrement.
    delegate.remove();
    WrappedCollection trackedCollection = owner;
    trackedCollection.owner.size--;
    trackedCollection.removeIfEmpty();
  }

  public CheckedIterator(WrappedCollection trackedCollection) {
    this.owner = trackedCollection;
    this.expectedCollection = trackedCollection.delegate;
    // A List yields a ListIterator positioned at index 0; any other collection gives its plain
    // iterator.
    this.delegate =
        expectedCollection instanceof List
            ? ((List) expectedCollection).listIterator()
            : expectedCollection.iterator();
  }

  /**
   * The supplied iterator must come from the owner's current delegate, because later checks
   * compare against that collection.
   */
  public CheckedIterator(WrappedCollection trackedCollection, ListIterator listIterator) {
    this.owner = trackedCollection;
    this.expectedCollection = trackedCollection.delegate;
    this.delegate = listIterator;
  }

  final void checkForComodification() {
    owner.refreshDelegate();
    // The comparison is by identity, so a replacement with equal contents still throws.
    if (owner.delegate != expectedCollection) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public final boolean hasNext() {
    this.checkForComodification();
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    this.checkForComodification();
    return delegate.next();
  }
}
