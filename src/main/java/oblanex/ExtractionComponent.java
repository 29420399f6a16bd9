package oblanex;

import play.core.protocol.Lazy;

/** The parts the extraction service is built from. */
public final class ExtractionComponent implements SessionState {
    public final Adapter adapter;
    public final Lazy callback;
    public final Lazy listener;
    public final PendingPackMap pendingPacks;
    public final SettingsHolder settings;

    public ExtractionComponent(Adapter adapter, Lazy callback, Lazy listener, PendingPackMap pendingPacks, SettingsHolder settings) {
        this.adapter = adapter;
        this.callback = callback;
        this.listener = listener;
        this.pendingPacks = pendingPacks;
        this.settings = settings;
    }
}
