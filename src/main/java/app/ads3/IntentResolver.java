/*
 * Wraps a Context to answer whether any activity can handle an Intent; a null context or intent
 * throws a NullPointerException with a message.
 */
package app.ads3;

import android.content.Context;
import android.content.Intent;

public final class IntentResolver {
    public final Context context;

    public IntentResolver(Context context) {
        if (context == null)
            throw new NullPointerException("Context can not be null");
        this.context = context;
    }

    public final boolean canResolve(Intent intent) {
        if (intent == null)
            throw new NullPointerException("Intent can not be null");
        // Queries the package manager with flags 0; any match makes the result true.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
