package app.ads3;

/**
 * The fixed part of a banner's render component: its kind, its default config and an optional
 * extra, as the loader hands them in.
 */
public final class StaticProvider {
    public final int kind;
    public final DefaultInstance config;
    public final Object extra;

    public StaticProvider(int kind, DefaultInstance config, Object extra) {
        this.kind = kind;
        this.config = config;
        this.extra = extra;
    }
}
