/*
 * Key-set view whose membership, emptiness and size queries read straight through to the wrapped
 * map.
 */
package app.ads3;

import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class MapKeySetView extends AbstractKeySet {
	public final Map map;

	public MapKeySetView(final Map map) {
		super();
		// getClass throws NullPointerException here, so a null map fails at construction.
		map.getClass();
		this.map = map;
	}

	@Override
	public final boolean contains(@CheckForNull Object object) {
		return this.map.containsKey(object);
	}

	@Override
	public final boolean isEmpty() {
		return this.map.isEmpty();
	}

	@Override
	public final int size() {
		return this.map.size();
	}
}
