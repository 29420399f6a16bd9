/*
 * Supplies a Map through its single method getMapping; each implementer decides what the map
 * contains.
 */
package app.ads3;

import java.util.Map;

public interface MappingProvider {
   Map getMapping();
}
