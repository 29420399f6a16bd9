/*
 * Keeps the application-level Context derived from any Context passed in, and rejects a null input
 * or a null application context.
 */
package app.measurement2;

import android.content.Context;

import app.ads3.Preconditions;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        appContext = applicationContext;
    }
}
