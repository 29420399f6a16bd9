package app.ads3;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Entry set of an AsMapView. Its iterator hands out wrapped entries and removes a key with all its
 * values, taking their count off the multimap's size.
 */
public class EntrySetView extends AbstractSet {
    public final AsMapView map;

    public EntrySetView(AsMapView map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        Iterator entries = map.delegateMap.entrySet().iterator();
        return new Iterator() {
            @CheckForNull
            Collection values;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                Map.Entry entry = (Map.Entry) entries.next();
                values = (Collection) entry.getValue();
                return map.wrapEntry(entry);
            }

            @Override
            public void remove() {
                Validation.requireState("no calls to next() since the last call to remove()", values != null);
                entries.remove();
                map.multimap.size -= values.size();
                values.clear();
                values = null;
            }
        };
    }

    @Override
    public final int size() {
        return map.delegateMap.size();
    }
}
