package app.ads3;

import java.util.Iterator;
import java.util.Map;

/** The live key set of a map: removing a key removes its entry. */
public final class KeySetView extends MapKeySetView {
    public KeySetView(Map map) {
        super(map);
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
                return ((Map.Entry) entries.next()).getKey();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public final boolean remove(Object key) {
        if (!map.containsKey(key)) {
            return false;
        }
        map.remove(key);
        return true;
    }

    @Override
    public final void clear() {
        map.clear();
    }
}
