package app.signin.config;

/**
 * The builder of the default sign-in client.
 */
public final class FeatureDefaults {
    public static final FeatureSet EMPTY = new FeatureSet();

    private FeatureDefaults() {
    }
}
