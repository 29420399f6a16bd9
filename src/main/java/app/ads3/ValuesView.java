package app.ads3;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** The live values of a map: removing through its iterator removes the entry. */
public final class ValuesView extends AbstractCollection {
    public final Map map;

    public ValuesView(Map map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final boolean contains(Object value) {
        return map.containsValue(value);
    }

    @Override
    public final void clear() {
        map.clear();
    }
}
