/*
 * Wraps a map and presents it without its null key. entrySet and keySet are filtered views, and
 * containsKey, get, size and isEmpty treat a null key as absent. Equality and hash code are
 * computed from the filtered entries.
 */
package app.ads3;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Map view that hides the wrapped map's null key.
public final class NullSafeMap extends DelegateForwardingMap {
    public final Map delegate;

    public NullSafeMap(Map delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final boolean containsKey(Object key) {
        boolean contains;
        // A null key answers false without consulting the map, even if the wrapped map holds one.
        if(key != null && super.containsKey(key)) {
            contains = true;
        }
        else {
            contains = false;
        }

        return contains;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Iterates the filtered entry set, so a value stored under the null key is not found; a
        // null value matches any remaining entry whose value is null.
        Iterator iterator = this.entrySet().iterator();
        iterator.getClass();
        if(value == null) {
            while(true) {
                if(!iterator.hasNext()) {
                    return false;
                }
                else if(((Map.Entry)iterator.next()).getValue() != null) {
                    continue;
                }
                else {
                    return true;
                }
            }
        }
        else {
            while(iterator.hasNext()) {
                if(value.equals(((Map.Entry)iterator.next()).getValue())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final Set entrySet() {
        return Sets.filter(this.delegate.entrySet(), NonNullKeyPredicate.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        if(other != null && Maps.equalsImpl(other, this)) {
            return true;
        }

        return false;
    }

    @Override
    public final Object get(Object key) {
        if(key == null) {
            return null;
        }

        return (List) this.delegate.get(key);
    }

    @Override
    public final int hashCode() {
        return Sets.hashCodeImpl(this.entrySet());
    }

    @Override
    public final boolean isEmpty() {
        boolean empty;
        Map map = this.delegate;
        empty = true;
        if(map.isEmpty()) {
        }
        else if(super.size() != 1 || !super.containsKey(null)) {
            empty = false;
        }

        return empty;
    }

    @Override
    public final Set keySet() {
        return Sets.filter(this.delegate.keySet(), NotNullPredicate.INSTANCE);
    }

    @Override
    public final int size() {
        int nullKeyCount;
        if(super.containsKey(null)) {
            nullKeyCount = 1;
        }
        else {
            nullKeyCount = 0;
        }

        // For example, {null=x, a=y} has an unfiltered size of 2, minus 1 for the null key, giving
        // 1.
        return super.size() - nullKeyCount;
    }

    @Override
    public final Object delegate() {
        return this.delegate;
    }
}
