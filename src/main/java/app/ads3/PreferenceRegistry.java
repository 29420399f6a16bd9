package app.ads3;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Watches the app's shared preference files by name. Each change goes to the registered
 * ListeningListeners whose keys name that file and key (PreferenceChangeListener).
 */
public final class PreferenceRegistry {
    public final Context context;
    public final CallbackHolder callbackHolder;
    public final ArrayList<ListeningListener> listeners = new ArrayList<>();
    /** The change listeners by file; shared preferences hold theirs weakly, so they are kept here. */
    public final HashMap<String, PreferenceChangeListener> watched = new HashMap<>();

    public PreferenceRegistry(Context context, CallbackHolder callbackHolder) {
        this.context = context;
        this.callbackHolder = callbackHolder;
    }

    /** Starts watching the preference file of this name, once. */
    public final synchronized void addKey(String prefName) {
        if (watched.containsKey(prefName)) {
            return;
        }
        PreferenceChangeListener listener = new PreferenceChangeListener(this, prefName);
        watched.put(prefName, listener);
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener);
    }
}
