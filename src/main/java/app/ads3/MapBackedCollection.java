package app.ads3;

import java.util.Map;

/**
 * Adds no behaviour of its own; it only passes the map to MapBackedMultimap.
 */
public class MapBackedCollection extends MapBackedMultimap {
    public MapBackedCollection(Map map) {
        super(map);
    }
}
