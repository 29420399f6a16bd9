package app.ads3;

import java.util.Collection;
import java.util.Map;

/**
 * A map that hands every call on to the map its subclass names (delegate); a subclass overrides
 * the calls it answers itself.
 */
public abstract class DelegateForwardingMap implements Map {

    public abstract Object delegate();

    @Override
    public boolean containsKey(Object key) {
        return ((Map) delegate()).containsKey(key);
    }

    @Override
    public int size() {
        return ((Map) delegate()).size();
    }

    @Override
    public Object put(Object key, Object value) {
        return ((Map) delegate()).put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return ((Map) delegate()).remove(key);
    }

    @Override
    public void putAll(Map map) {
        ((Map) delegate()).putAll(map);
    }

    @Override
    public void clear() {
        ((Map) delegate()).clear();
    }

    @Override
    public Collection values() {
        return ((Map) delegate()).values();
    }
}
