package app.ads3;

/**
 * Manages CSI configuration and enablement flags
 */
public final class CsiFlags {

    /** Server URL for CSI data collection. */
    public static final ConfigFlag csiServerFlag = ConfigFlag.createString(
        "gads:sdk_csi_server",
        "");

    /** Indicates whether CSI reporting is enabled. */
    public static final ConfigFlag csiEnabledFlag = ConfigFlag.createBoolean(
        "gads:enabled_sdk_csi",
        false);
}
