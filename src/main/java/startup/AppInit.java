package startup;

import android.content.Context;

import app.device.Prefs;

/**
 * Start-up of the process: the cached backend data and settings are read through the application
 * context from then on, also in services started without the main activity.
 */
public final class AppInit {
    /** Takes the application itself. */
    public static void init(Context application) {
        Prefs.context = application;
    }
}
