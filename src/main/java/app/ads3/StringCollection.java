package app.ads3;

import java.util.Collection;

/** A read-only collection of strings over items, which StringIterator walks. */
public final class StringCollection {
    public final Collection items;

    public StringCollection(Collection items) {
        this.items = items;
    }
}
