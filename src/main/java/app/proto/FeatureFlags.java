package app.proto;

/** The measurement feature flag that ThreadSafeProvider hands out. */
public interface FeatureFlags {
    boolean load();
}
