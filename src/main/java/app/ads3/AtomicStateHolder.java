/*
 * Holds shared CacheKey2 state in an AtomicReference that starts with a fresh CacheKey2.
 */
package app.ads3;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateHolder extends SparseState {

    public final AtomicReference<CacheKey2> state = new AtomicReference<>(new CacheKey2());

    /**
     * Only the low two bits count: 3 passes, 2 passes only with isTarget, and 0 or 1 fail; for
     * example, flags 6 with isTarget true gives true.
     */
    public static boolean hasFlag(int flags, boolean isTarget) {
        int flag = flags & 3;
        if (flag != 3) {
            return isTarget && flag == 2;
        }
        return true;
    }
}
