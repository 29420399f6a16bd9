package app.ads3;

import java.util.Map;

/**
 * One entry of a CompactHashMap, as its entry set hands it out. It keeps the key and finds the
 * key's slot again when the map has changed, so reads and writes go to the map.
 */
public final class PageItem implements Map.Entry {
    public final CompactHashMap map;
    public final Object key;
    public int lastKnownIndex;

    public PageItem(CompactHashMap map, int index) {
        this.map = map;
        Object[] keys = map.keys;
        keys.getClass();
        this.key = keys[index];
        this.lastKnownIndex = index;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    final void updateLastKnownIndex() {
        Object[] keys = map.keys;
        if (lastKnownIndex == -1 || lastKnownIndex >= map.size() || keys == null
                || !Check.equal(key, keys[lastKnownIndex])) {
            lastKnownIndex = map.findEntry(key);
        }
    }

    @Override
    public final Object getValue() {
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(key);
        }
        updateLastKnownIndex();
        return lastKnownIndex == -1 ? null : map.valueArray[lastKnownIndex];
    }

    @Override
    public final Object setValue(Object value) {
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        updateLastKnownIndex();
        if (lastKnownIndex == -1) {
            map.put(key, value);
            return null;
        }
        Object old = map.valueArray[lastKnownIndex];
        map.valueArray[lastKnownIndex] = value;
        return old;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) object;
        return Check.equal(getKey(), that.getKey()) && Check.equal(getValue(), that.getValue());
    }

    @Override
    public final int hashCode() {
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
