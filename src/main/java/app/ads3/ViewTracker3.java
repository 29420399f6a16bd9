package app.ads3;

import app.ads2.SettingsStore;

/**
 * A native ad's view tracker; TaskRunner's kind 2 records its template under the response's
 * identifier. Nothing assigns these fields yet.
 */
public final class ViewTracker3 {
    public EventBridge eventBridge;
    public SettingsStore settings;
    public AdResponse holder;
}
