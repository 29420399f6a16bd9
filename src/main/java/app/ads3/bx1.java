package app.ads3;

import java.util.Collection;
import java.util.Map;

/**
 * A map that hands every call on to the map its subclass names (else__3); a subclass overrides
 * the calls it answers itself.
 */
public abstract class bx1 implements Map {

    public abstract Object else__3();

    @Override
    public boolean containsKey(Object key) {
        return ((Map) else__3()).containsKey(key);
    }

    @Override
    public int size() {
        return ((Map) else__3()).size();
    }

    @Override
    public Object put(Object key, Object value) {
        return ((Map) else__3()).put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return ((Map) else__3()).remove(key);
    }

    @Override
    public void putAll(Map map) {
        ((Map) else__3()).putAll(map);
    }

    @Override
    public void clear() {
        ((Map) else__3()).clear();
    }

    @Override
    public Collection values() {
        return ((Map) else__3()).values();
    }
}
