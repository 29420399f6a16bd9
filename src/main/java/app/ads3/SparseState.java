package app.ads3;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/** A data container for the state of sparse items. */
public abstract class SparseState {

    public final SparseArray sparseItems = new SparseArray<>();
    public final SparseBooleanArray sparseFlags = new SparseBooleanArray();
    public SparseHandler sparseHandler;
}
