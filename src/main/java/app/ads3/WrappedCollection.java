/*
 * Live view of the values stored under one key of an AbstractMultimap, whose writes keep the
 * multimap's total size and key map in step. A root view has no ancestor and owns the map entry; a
 * nested view passes map updates up to its ancestor. Most operations first call refreshDelegate,
 * which picks up a collection stored under the key in the meantime. Adding to an empty view puts
 * its delegate into the map, and emptying the view removes the key.
 */
package app.ads3;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class WrappedCollection extends AbstractCollection {
    final public AbstractMultimap owner;
    final public Object key;
    /**
     * Not final, because refreshDelegate swaps in the map's collection when this root view is
     * empty.
     */
    public Collection delegate;
    @CheckForNull
    final public WrappedCollection ancestor;
    /**
     * Snapshot of the ancestor's delegate at construction; it is null for a root view, and
     * refreshDelegate uses it to detect the ancestor switching collections.
     */
    @CheckForNull
    final public Collection ancestorDelegate;

    public final boolean add(Object o) {
        this.refreshDelegate();
        // Emptiness is checked before adding, so only the first element added to an empty view
        // registers the delegate in the map.
        boolean empty = this.delegate.isEmpty();
        boolean added = this.delegate.add(o);
        if (added) {
            // Each successful add raises the multimap total by one; for example, adding to a key
            // with 2 values makes this view hold 3 and the total grows by 1.
            ++this.owner.size;
            if (empty) {
                this.putIntoMap();
                return true;
            }
        }

        return added;
    }

    public final boolean addAll(Collection collection) {
        // Empty input returns false at once and skips the refresh that size() would do.
        if (collection.isEmpty()) {
            return false;
        } else {
            // size() refreshes the delegate first, so oldSize and the following addAll both act on
            // the current collection.
            int oldSize = this.size();
            boolean changed = this.delegate.addAll(collection);
            if (changed) {
                int newSize = this.delegate.size();
                // The total moves by the actual growth: adding [a, b] to a set that already holds
                // a grows it by 1, so owner.size rises by 1.
                this.owner.size += newSize - oldSize;
                // Only a view that was empty registers its delegate, because a non-empty one is
                // already in the map.
                if (oldSize == 0) {
                    this.putIntoMap();
                    return true;
                }
            }

            return changed;
        }
    }

    /**
     * Only the root view decides: nested views pass the call upward, and the root drops its key
     * from the map once its delegate is empty.
     */
    final void removeIfEmpty() {
        WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }

    }

    public final void clear() {
        int oldSize = this.size();
        // Clearing an already-empty view does nothing, and the map is left untouched.
        if (oldSize != 0) {
            this.delegate.clear();
            this.owner.size -= oldSize;
            this.removeIfEmpty();
        }
    }

    public final boolean contains(@CheckForNull Object o) {
        this.refreshDelegate();
        return this.delegate.contains(o);
    }

    public final boolean containsAll(Collection c) {
        this.refreshDelegate();
        return this.delegate.containsAll(c);
    }

    /**
     * equals and hashCode go to the current delegate, so a view equals any collection that its
     * delegate equals.
     */
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        } else {
            this.refreshDelegate();
            return this.delegate.equals(object);
        }
    }

    public final int hashCode() {
        this.refreshDelegate();
        return this.delegate.hashCode();
    }

    public final Iterator iterator() {
        this.refreshDelegate();
        return new CheckedIterator(this);
    }

    /**
     * For a nested view, it refreshes the ancestor first and throws
     * ConcurrentModificationException if the ancestor's delegate is no longer the one seen at
     * construction. For an empty root view, it adopts any collection the map now holds under the
     * key, so a view made before values were added elsewhere sees those values.
     */
    final void refreshDelegate() {
        WrappedCollection ancestor = this.ancestor;
        Collection oldDelegate;
        if (ancestor != null) {
            ancestor.refreshDelegate();
            oldDelegate = this.ancestor.delegate;
            if (oldDelegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            oldDelegate = (Collection)this.owner.map.get(this.key);
            if (oldDelegate != null) {
                this.delegate = oldDelegate;
            }
        }

    }

    /**
     * The root writes its own delegate under the key, and nested views pass the call up, so the
     * map only ever receives the root's collection.
     */
    final void putIntoMap() {
        WrappedCollection ancestor = this.ancestor;
        if (ancestor != null) {
            ancestor.putIntoMap();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }

    }

    public final boolean remove(@CheckForNull Object x) {
        this.refreshDelegate();
        boolean changed = this.delegate.remove(x);
        // A successful remove lowers the total by one and drops the key from the map if that was
        // the last value.
        if (changed) {
            --this.owner.size;
            this.removeIfEmpty();
        }

        return changed;
    }

    public final boolean removeAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            // No refreshDelegate call precedes this line, because the size() call above performs
            // it.
            boolean changed = this.delegate.removeAll(c);
            if (changed) {
                int newSize = this.delegate.size();
                // newSize - oldSize is negative here, so the total shrinks by the number removed:
                // with 5 values and 2 matches, 3 remain and owner.size drops by 2.
                this.owner.size += newSize - oldSize;
                this.removeIfEmpty();
            }

            return changed;
        }
    }

    public final boolean retainAll(Collection c) {
        // rejects null
        c.getClass();
        int oldSize = this.size();
        boolean changed = this.delegate.retainAll(c);
        if (changed) {
            int newSize = this.delegate.size();
            // Same size bookkeeping as removeAll; retaining nothing from a non-empty root view
            // empties it and removes its key.
            this.owner.size += newSize - oldSize;
            this.removeIfEmpty();
        }

        return changed;
    }

    public final int size() {
        this.refreshDelegate();
        return this.delegate.size();
    }

    public final String toString() {
        this.refreshDelegate();
        return this.delegate.toString();
    }

    public WrappedCollection(AbstractMultimap owner, Object key, Collection delegate, WrappedCollection ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }
}
