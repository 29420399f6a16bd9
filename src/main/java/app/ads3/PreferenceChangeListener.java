/*
 * Preference listener that, for each change, walks the registry's listeners while holding the
 * registry's lock. It records an event for each entry that tracks the changed key under this
 * listener's preference name.
 */
package app.ads3;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * A {@link SharedPreferences.OnSharedPreferenceChangeListener} that, on a change, notifies every
 * registered entry whose keys for {@code prefName} contain the changed key.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final PreferenceRegistry registry;
  public final String prefName;

  public PreferenceChangeListener(PreferenceRegistry registry, String prefName) {
    this.registry = registry;
    this.prefName = prefName;
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    // The registry is locked so that its listener list cannot change while it is being walked.
    synchronized (registry) {
    for (ListeningListener entry : registry.listeners) {
         Map keys = entry.keys;
         // Entries without a key set for prefName, or whose set lacks the key, are skipped.
         if (!keys.containsKey(prefName) || !((Set) keys.get(prefName)).contains(key)) {
           continue;
         }
         CallbackHolder holder = entry.owner.callbackHolder;
         // The event is recorded with -1 and the current time from the holder's supplier.
         holder.listener.record(-1, holder.supplier.now());
      }
    }
  }
}
