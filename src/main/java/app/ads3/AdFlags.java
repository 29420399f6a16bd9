package app.ads3;

/**
 * Both flags are defined with a default of false.
 */
public final class AdFlags {
    public static final BooleanFlag adKeyEnabled =
        BooleanFlag.define("gads:ad_key_enabled", false);

    public static final BooleanFlag adshieldInstrumentationEnabled = BooleanFlag.define(
        "gads:adshield:enable_adshield_instrumentation", false);
}
