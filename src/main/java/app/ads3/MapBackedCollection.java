package app.ads3;

import java.util.Map;

/**
 * Adds no behaviour of its own; it only passes the map to AbstractMultimap.
 */
public class MapBackedCollection extends AbstractMultimap {
    public MapBackedCollection(Map map) {
        super(map);
    }
}
