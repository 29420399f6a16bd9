package app.ads3;

import java.util.Iterator;
import java.util.Map;

/**
 * The key set of a multimap over its backing map: removing a key through it removes the key's
 * values from backing (see MapEntryValuesIterator).
 */
public class Multimap extends MapKeySetView {
    public final AbstractMultimap backing;

    public Multimap(AbstractMultimap backing, Map map) {
        super(map);
        this.backing = backing;
    }

    @Override
    public final Iterator iterator() {
        return new MapEntryValuesIterator(this, map.entrySet().iterator());
    }
}
