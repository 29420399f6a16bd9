package ads.click;

import app.ads3.EventSets;
import app.ads3.Provider3;
import app.ads3.ProviderContract;

/**
 * Gives the measurement NPA consent (kind 2) or the request's visibility listeners (kind 3).
 */
public final class SettingFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public SettingFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2:
                return ((Provider3) source).get();
            default:
                // Kind 3 takes the event sets of the request and hands on one of them.
                return ((EventSets) source).visibleEvents;
        }
    }
}
