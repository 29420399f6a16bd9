package app.signin.auth;

import android.content.Context;
import android.content.Intent;

/**
 * Identifies one service binding: the start action, the package that serves it and the bind flags.
 * Clients with equal keys share one binding.
 */
public final class ConnectionKey {
    public final String action;
    public final int flags;
    public final String packageName;
    public final boolean useDynamicLookup;

    public ConnectionKey(String action, int flags, String packageName, boolean useDynamicLookup) {
        this.action = action;
        this.flags = flags;
        this.packageName = packageName;
        this.useDynamicLookup = useDynamicLookup;
    }

    public final Intent createIntent(Context context) {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey key = (ConnectionKey) other;
        return action.equals(key.action) && packageName.equals(key.packageName)
                && flags == key.flags && useDynamicLookup == key.useDynamicLookup;
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{action, packageName, flags, useDynamicLookup});
    }

    @Override
    public final String toString() {
        return action;
    }
}
