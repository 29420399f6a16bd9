/*
 * Stores two objects in first and second, either a PrefsHost with an AdPrefsManager or a String
 * with a SnapshotKey, and accept casts its argument to PlayerEvents.
 */
package app.ads3;

import app.ads2.AdPrefsManager;

public class ValueHolder4 implements Listener2 {
    public final Object first;
    public final Object second;

    public ValueHolder4(PrefsHost prefsHost, AdPrefsManager adPrefsManager) {
        first = prefsHost;
        second = adPrefsManager;
    }

    public ValueHolder4(SnapshotKey bindedSnapshotKey, String str) {
        second = bindedSnapshotKey;
        first = str;
    }

    @Override
    public final void accept(Object obj) {
        PlayerEvents events = (PlayerEvents) obj;
    }
}
