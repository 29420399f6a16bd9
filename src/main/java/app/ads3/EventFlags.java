package app.ads3;

import android.util.SparseBooleanArray;

/** The flags of the events a ListenerSet's listener got since they were last handed on. */
public final class EventFlags {
    public SparseBooleanArray flags = new SparseBooleanArray();

    public final void add(int flag) {
        flags.append(flag, true);
    }

    /** Hands on the flags so far; later events start a new set. */
    public final SparseKeySet getFlags() {
        SparseKeySet set = new SparseKeySet(flags);
        flags = new SparseBooleanArray();
        return set;
    }
}
