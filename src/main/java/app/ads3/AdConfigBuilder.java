package app.ads3;

/**
 * Builds an AdConfig.
 */
public final class AdConfigBuilder extends BaseBuilder<AdConfig> {
    public AdConfigBuilder(int unused) {
        super(AdConfig.getDefaultInstance());
    }
}
