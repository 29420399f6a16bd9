package app.ads3;

/**
 * Builds a ConfigMessage13.
 */
public final class ConfigMessage13Builder extends BaseBuilder<ConfigMessage13> {
    public ConfigMessage13Builder() {
        super(ConfigMessage13.getDefaultInstance());
    }
}
