package app.ads3;

import app.util2.NoOpCallbacks;

/**
 * Holds ad configuration settings and associated metadata.
 */
public final class AdConfigHolder implements ResultStore
{
    public final CacheConfig settings;

    public final DefaultValueHolder metadata;

    /** The ads held per key (AdKey to RequestWindow), guarded by this holder. */
    public final java.util.Map adRequests = new java.util.HashMap();

    /**
     * Constructs an AdConfigHolder with the given settings and default metadata.
     *
     * @param settings The ad configuration settings.
     */
    public AdConfigHolder(CacheConfig settings)
    {
        // Metadata is always the shared NoOpCallbacks fallback and is never taken from the caller.
        // Only the settings vary per instance.
        NoOpCallbacks fallbackCallback = NoOpCallbacks.fallbackCallback;

        this.settings = settings;
        this.metadata = fallbackCallback;
    }
}
