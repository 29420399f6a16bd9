/*
 * Lazily builds and caches a map view over an AbstractMultimap's backing map, and bases equality,
 * hash code and string form on that view. getMapping picks a navigable, sorted or plain view class
 * by the runtime type of the backing map, then stores it in asMapView so later calls reuse it.
 */
package app.ads3;

import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

import javax.annotation.CheckForNull;

public abstract class CachedMapView implements MappingProvider {
    /**
     * Transient, so a deserialized instance rebuilds its view on first use.
     */
    @CheckForNull
    public transient AsMapView asMapView;
    @CheckForNull
    public transient EntriesView entrySetView;
    @CheckForNull
    public transient KeySetView keySetView;

    @Override
    public final Map getMapping() {
        AsMapView view = this.asMapView;
        if (view == null) {
            // Only AbstractMultimap subclasses work here; for any other subclass the cast fails.
            AbstractMultimap multimap = (AbstractMultimap) this;
            Map backingMap = multimap.map;
            // NavigableMap is tested before SortedMap because every NavigableMap is also a
            // SortedMap; swapping the tests would give navigable maps the plain sorted wrapper.
            view = backingMap instanceof NavigableMap ? new SortedMapView(multimap, (NavigableMap) backingMap) : backingMap instanceof SortedMap ? new SortedMapWrapper(multimap, (SortedMap) backingMap) : new AsMapView(multimap, backingMap);
            this.asMapView = view;
        }
        return view;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        boolean z = true;
        if (obj != this) {
            // Any MappingProvider with an equal mapping counts as equal, whatever its concrete
            // class.
            if (obj instanceof MappingProvider) {
                return getMapping().equals(((MappingProvider) obj).getMapping());
            }
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return getMapping().hashCode();
    }

    @Override
    public final String toString() {
        return getMapping().toString();
    }
}
