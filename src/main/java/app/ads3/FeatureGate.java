package app.ads3;

/** Whether a banner's ad view is attached later, on the main thread, rather than at once. */
public final class FeatureGate {
    public static final BooleanFlag ENABLED = Flag.booleanFlag("gads:deferred_view_attach:enabled", false);

    private FeatureGate() {
    }
}
