/*
 * Keeps named settings in a map guarded by the object's own monitor. It reports whether asset-only
 * updates are enabled, and seeds that entry with false whenever the initialized flag is unset.
 */
package appupdate;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsStore {

    public final HashMap settings = new HashMap();
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final boolean isAssetOnlyUpdates() {
        synchronized(this) {
            if (!this.initialized.get()) {

                // Java monitors are reentrant, so this nested lock on the same object never blocks
                // the thread that already holds it.
                synchronized(this) {
                    this.settings.put("assetOnlyUpdates", false);
                }

            }

            Object value = this.settings.get("assetOnlyUpdates");
            // A missing key or a non-Boolean value gives false instead of a cast error.
            return value instanceof Boolean && (boolean) value;
        }
    }

}
