/*
 * Final class with only a no-argument constructor and no fields.
 */
package default_.ads;

import android.util.SparseIntArray;

import java.util.HashMap;

public final class ObjectCache {
    public ObjectCache() {
        new SparseIntArray();
        new HashMap();
    }
}
