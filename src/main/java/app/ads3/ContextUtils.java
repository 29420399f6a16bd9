package app.ads3;

import android.content.Context;

/**
 * The context a service client keeps: the application's, so no activity is held.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context resolve(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }

    public static Context getRemoteContext(Context context) {
        return resolve(context);
    }
}
