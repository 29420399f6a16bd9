/*
 * Maps a (field number, containing message) pair, wrapped as a ListUtil key, to a CacheEntry. The
 * no-argument constructor makes a mutable HashMap. The int constructor makes the shared empty map
 * behind EMPTY.
 */
package app.proto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyedCache {

  // Shared immutable cache without entries.
  public static final KeyedCache EMPTY = new KeyedCache(0);

  public static volatile KeyedCache instance;

  public final Map<ListUtil, CacheEntry<?>> entries;

  public KeyedCache() {
    entries = new HashMap<>();
  }

  public KeyedCache(int unused) {
    entries = Collections.emptyMap();
  }

  @SuppressWarnings("unchecked")
  public final <ContainingType extends MessageLite> CacheEntry<ContainingType> lookup(ContainingType containingType, int number) {
    // Returns null when no entry matches; on EMPTY every lookup returns null.
    return (CacheEntry<ContainingType>) entries.get(new ListUtil(number, containingType));
  }
}
