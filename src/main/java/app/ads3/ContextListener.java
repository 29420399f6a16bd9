/*
 * Lifecycle callbacks that receive the Context being created, paused or destroyed.
 */
package app.ads3;

import android.content.Context;

public interface ContextListener{
    void onCreate(Context context);

    void onDestroy(Context context);

    void onPause(Context context);
}
