package app.ads3;

import android.util.SparseBooleanArray;

/**
 * The set of event flags that were raised while a listener was being notified; a listener set
 * hands it on with the listener.
 */
public final class SparseKeySet {
    public final SparseBooleanArray flags;

    public SparseKeySet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
