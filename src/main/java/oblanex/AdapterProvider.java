package oblanex;

import play.core.protocol.Lazy;

/** The asset pack storage and the lazily made part handed out with it. */
public final class AdapterProvider {
    public final Adapter adapter;
    public final Lazy lazy;

    public AdapterProvider(Adapter adapter, Lazy lazy) {
        this.adapter = adapter;
        this.lazy = lazy;
    }
}
