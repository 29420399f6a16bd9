/*
 * A list view over an ImmutableEntrySet, where get builds a new immutable entry from the shared
 * entries array each call. Index 2 reads slots 4 and 5, and size comes straight from the set.
 */
package app.ads3;

import java.util.AbstractMap;
import java.util.Objects;

public final class RegularEntryList extends ImmutableList {

    public final ImmutableEntrySet data;

    // keys and values alternate in the backing array
    @Override
    public final Object get(final int n) {
        Validation.checkElementIndex(n, this.data.size);
        final ImmutableEntrySet data = this.data;
        final int n2 = n + n;
        // A null key or value throws NullPointerException instead of producing an entry.
        final Object o = Objects.requireNonNull(data.entries[n2]);
        final Object o2 = Objects.requireNonNull(data.entries[n2 + 1]);
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(o, o2);
    }

    @Override
    public final boolean isPartialView() {
        // As a partial view, copyOfCollection copies its elements rather than reusing this list.
        return true;
    }

    @Override
    public final int size() {
        return this.data.size;
    }

    public RegularEntryList(final ImmutableEntrySet data) {
        super();
        this.data = data;
    }
}
