/*
 * Stores a multimap as a map from keys to collections plus a running size. The constructor rejects
 * a non-empty map. clear() empties every inner collection, then the map, and resets size to zero.
 */
package app.ads3;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public abstract class AbstractMultimap extends CachedMapView implements Serializable {

	public final transient Map map;
	public transient int size;

	public final void clear() {
		for (Collection c : (Collection<Collection>) map.values()) {
			c.clear();
		}
		map.clear();
		size = 0;
	}

	public AbstractMultimap(Map map) {
		if (!map.isEmpty()) {
			throw new IllegalArgumentException();
		} else {
			this.map = map;
			return;
		}
	}
}
