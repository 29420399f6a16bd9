package app.ads3;

/**
 * The keys of a render component's adapter map.
 */
public enum AdapterKind {
    SIGNALS,
    RENDERER
}
