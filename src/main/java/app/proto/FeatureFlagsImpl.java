package app.proto;

/** The feature flag at its default: off. */
public final class FeatureFlagsImpl implements FeatureFlags {
    @Override
    public boolean load() {
        return false;
    }
}
