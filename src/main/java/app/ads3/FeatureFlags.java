package app.ads3;

/** Ad flags read by their field name. */
public final class FeatureFlags {
    /** Whether a newly loaded JS engine is reported to the CUI monitor; key name ours, off by default. */
    public static final BooleanFlag engineReporting = Flag.booleanFlag("gads:js_engine_reporting:enabled", false);
    /** The client side of the native-ad-loaded callback: on unless its flag says off. */
    public static final BooleanFlag flags = Flag.booleanFlag("gads:native_ad_loaded_callback:client:enabled", true);
    /** With the ads flag, lets an app-open ad load off the main thread on older clients; key name ours, off by default. */
    public static final BooleanFlag gate = Flag.booleanFlag("gads:app_open_any_thread:enabled", false);
    /** Whether ad loads and shows are timed and reported to the CUI monitor; key name ours, off by default. */
    public static final BooleanFlag enabled = Flag.booleanFlag("gads:cui_monitoring:enabled", false);
}
