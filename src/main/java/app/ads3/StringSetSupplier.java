/*
 * On every call it copies the held string set into a new list, in the set's iteration order, and
 * returns it wrapped in AdTypesBundleSetter as an already completed future. The selected track
 * count is fixed at 8.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetSupplier implements TrackGroupSource {
    public final Set names;

    public StringSetSupplier(Set set) {
        this.names = set;
    }

    @Override
    public final ExecutionResult getTrackGroups() {
        ArrayList list = new ArrayList<>();
        for (String str : (Set<String>) this.names) {
            list.add(str);
        }
        return app.util.FutureUtils.immediateFuture(new AdTypesBundleSetter(list));
    }

    @Override
    public final int getSelectedTrackCount() {
        return 8;
    }
}
