package app.ads3;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * The entry set of an ImmutableMap whose first size key/value pairs stand alternately in entries.
 */
public class ImmutableEntrySet extends ImmutableCollectionBase implements Set {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final Iterator iterator() {
        return asList().iterator();
    }

    @Override
    public final ImmutableList asList() {
        return new RegularEntryList(this);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object value = entry.getValue();
        return value != null && value.equals(map.get(entry.getKey()));
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    protected final boolean isPartialView() {
        return true;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        return asList().copyIntoArray(offset, dest);
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        return other.size() == size && containsAll(other);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += Objects.hashCode(entries[2 * i]) ^ Objects.hashCode(entries[2 * i + 1]);
        }
        return hash;
    }
}
