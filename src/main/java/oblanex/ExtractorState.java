package oblanex;

import appupdate.SettingsStore;
import play.core.protocol.Lazy;

/** What the extractor works with: the file adapter, the session registry and the packs pending. */
public final class ExtractorState {
    public final Adapter adapter;
    public final Lazy callback;
    public final PackRegistry registry;
    public final Lazy listener;
    public final PendingPackMap pendingPacks;
    public final SettingsStore settings;
    public final StateHolder state;

    public ExtractorState(Adapter adapter, Lazy callback, PackRegistry registry, Lazy listener, PendingPackMap pendingPacks,
            SettingsStore settings, StateHolder state) {
        this.adapter = adapter;
        this.callback = callback;
        this.registry = registry;
        this.listener = listener;
        this.pendingPacks = pendingPacks;
        this.settings = settings;
        this.state = state;
    }
}
