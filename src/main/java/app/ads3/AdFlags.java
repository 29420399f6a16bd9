package app.ads3;

/**
 * Both flags are defined with a default of false.
 */
public final class AdFlags {
    public static final BooleanFlag adKeyEnabled =
        BooleanFlag.define("gads:ad_key_enabled", false);

    public static final BooleanFlag adshieldInstrumentationEnabled = BooleanFlag.define(
        "gads:adshield:enable_adshield_instrumentation", false);

    /** Where the ad debug tools check and make this device's link; empty, so unused, unless set. */
    public static final StringConfigKey PREVIEW_LINK_URL = Flag.ofString("gads:debug:link_url", "");

    public static final BooleanFlag RECORD_LINK_STATUS = Flag.create("gads:debug:record_link_status", false);
}
