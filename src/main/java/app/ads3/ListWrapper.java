package app.ads3;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * A live list view over the values stored for one key of the owner's map. Index-based changes keep
 * owner.size in step the way WrappedCollection's own changes do.
 */
public class ListWrapper extends WrappedCollection implements List {

    public ListWrapper(AbstractMultimap owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = ((List) delegate).addAll(index, collection);
        if (changed) {
            owner.size += delegate.size() - oldSize;
            if (oldSize == 0) {
                putIntoMap();
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        refreshDelegate();
        return ((List) delegate).get(index);
    }

    @Override
    public final Object set(int index, Object element) {
        refreshDelegate();
        return ((List) delegate).set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        refreshDelegate();
        boolean wasEmpty = delegate.isEmpty();
        ((List) delegate).add(index, element);
        owner.size++;
        if (wasEmpty) {
            putIntoMap();
        }
    }

    @Override
    public final Object remove(int index) {
        refreshDelegate();
        Object removed = ((List) delegate).remove(index);
        owner.size--;
        removeIfEmpty();
        return removed;
    }

    @Override
    public final int indexOf(Object o) {
        refreshDelegate();
        return ((List) delegate).indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        refreshDelegate();
        return ((List) delegate).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        refreshDelegate();
        return new WrappedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshDelegate();
        return new WrappedListIterator(this, index);
    }

    /**
     * The sub-list is a nested view: its changes go through the root view of this key.
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshDelegate();
        return new ListWrapper(owner, key, ((List) delegate).subList(fromIndex, toIndex), ancestor == null ? this : ancestor);
    }
}
