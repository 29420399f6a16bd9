package app.ads3;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * The key set of an ImmutableMap, in the order of its key list.
 */
public final class ImmutableKeySet extends ImmutableCollectionBase implements Set {
    public final transient ImmutableMap map;
    public final transient ImmutableList list;

    public ImmutableKeySet(ImmutableMap map, ImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final Iterator iterator() {
        return list.iterator();
    }

    @Override
    public final boolean contains(@CheckForNull Object key) {
        return map.get(key) != null;
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final ImmutableList asList() {
        return list;
    }

    @Override
    protected final boolean isPartialView() {
        return true;
    }
}
