package app.core;

import android.content.Context;

/**
 * Hands a Context on to work that runs later.
 */
public class ContextHolder {
    /** The shared helpers, as ServiceLocator builds them once. */
    public static final ServiceLocator serviceLocator = ServiceLocator.instance;

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
