package collection;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Set kept in one array list, for the few elements such as a request's scopes.
 */
public final class CompactSet<E> extends AbstractSet<E> {
    private final ArrayList<E> items = new ArrayList<>();

    public CompactSet() {
    }

    public CompactSet(Collection<? extends E> source) {
        addAll(source);
    }

    @Override
    public boolean add(E e) {
        if (items.contains(e)) {
            return false;
        }
        return items.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
