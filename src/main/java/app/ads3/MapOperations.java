/*
 * Static helpers over FrozenLinkedMap that respect its mutable flag.
 */
package app.ads3;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapOperations {

    /**
     * Right entries overwrite left entries with the same key. A mutable left map is changed in
     * place and returned. A frozen left map is copied first, so the caller's map stays unchanged.
     */
    public static final FrozenLinkedMap plus(Object leftMap, Object rightMap) {
        FrozenLinkedMap left = (FrozenLinkedMap) leftMap;
        // The right map must also be a FrozenLinkedMap, even though only AbstractMap methods are
        // used.
        AbstractMap right = (FrozenLinkedMap) rightMap;
        if (right.isEmpty()) {
            return left;
        } else {
            left = left.mutable ? left : left.mutableCopy();
            left.checkMutable();
            if (!right.isEmpty()) {
                left.putAll(right);
            }

            return left;
        }
    }

    /**
     * Returns normally only when the map is empty.
     */
    public static final void failOnFirstEntry(Object mapObject, Object markerObject) {
        FrozenLinkedMap map = (FrozenLinkedMap) mapObject;
        EmptyMarker emptyMarker = (EmptyMarker) markerObject;
        if (!map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();

                // Any entry ends in a NullPointerException.
                throw null;
            }
        }
    }

    /**
     * True when the map's mutable flag is cleared.
     */
    public static final boolean isImmutable(Object map) {
        return !((FrozenLinkedMap) map).mutable;
    }
}
