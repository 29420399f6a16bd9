package app.ads3;

import android.content.Context;

import app.ads2.AdPrefsManager;

/** Loads the ad settings store for the app's context; a load already made is kept. */
public final class SharedConfigProvider {
    public final Context context;
    public final AdPrefsManager store;

    public SharedConfigProvider(Context context, AdPrefsManager store) {
        this.context = context;
        this.store = store;
    }

    public final void load() {
        store.initialize(context);
    }
}
