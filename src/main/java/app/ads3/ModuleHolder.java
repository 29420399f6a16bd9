package app.ads3;

import android.content.Context;

/**
 * The module that holds the application context which ContextProvider2 provides.
 */
public final class ModuleHolder {
    public final Context context;

    public ModuleHolder(Context context) {
        this.context = context;
    }
}
