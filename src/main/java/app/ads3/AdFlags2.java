package app.ads3;

/**
 * Holds configuration flags related to adapter initialization, adaptive banners
 * and signal adapters.
 */
public final class AdFlags2
{
    /**
     * Flags are looked up by their exact key string. The second argument is the default, and the
     * red-button flags default to off.
     */
    public static final BooleanFlag adapterInitRedButton =
            BooleanFlag.define("gads:adapter_initialization:red_button", false);

    public static final BooleanFlag adaptiveBannerFailInvalidSize =
            BooleanFlag.define("gads:adaptive_banner:fail_invalid_ad_size", true);

    public static final BooleanFlag signalAdaptersRedButton =
            BooleanFlag.define("gads:signal_adapters:red_button", false);
}
