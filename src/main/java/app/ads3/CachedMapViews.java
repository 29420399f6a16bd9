/*
 * Base map that builds its entry-set and values views lazily on first request, then returns the
 * same view object each time after that.
 */
package app.ads3;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class CachedMapViews extends AbstractMap {
  @CheckForNull
  public transient EntrySetView entrySetCache;
  @CheckForNull
  public transient ValuesView valuesCache;

  public CachedMapViews() {
  }

  @Override
  public final Set entrySet() {
    if (entrySetCache == null) {
      // entrySet requires the concrete map to be an AsMapView or the cast throws.
      AsMapView map = (AsMapView) this;
      return (entrySetCache = new EntrySetView(map));

    } else {
      return entrySetCache;
    }
  }

  @Override
  public final Collection values() {
    if (valuesCache == null) {
      valuesCache = new ValuesView(this);
    }
    return valuesCache;
  }

}
