package app.ads3;

/** Ad flags read by their field name. */
public final class FeatureFlags {
    /** Whether a newly loaded JS engine is reported to the CUI monitor; key name ours, off by default. */
    public static final BooleanFlag engineReporting = Flag.booleanFlag("gads:js_engine_reporting:enabled", false);
}
