/*
 * Registrar that never keeps the listener; its only action is a debug message that no handler
 * could be registered, written when debug logging is on for the FirebaseCrashlytics tag.
 */
package breadcrumbs;

import android.util.Log;

public final class LoggingBreadcrumbRegistrar implements BreadcrumbRegistrar {
    @Override
    public final void registerHandler(BreadcrumbListener listener) {
        // Level 3 is Log.DEBUG, so the message appears only when that tag allows debug output.
        if ((Log.isLoggable("FirebaseCrashlytics", 3) ? true : false)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
