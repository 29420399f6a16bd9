/*
 * Tracks progress by pack name; register resets a pack's value to 0.0 under the lock.
 */
package oblanex;

import java.util.HashMap;

public final class PendingPackMap {

    public final HashMap packProgress = new HashMap();

    public final synchronized void register(String packName) {
        this.packProgress.put(packName, Double.valueOf(0.0d));
    }
}
