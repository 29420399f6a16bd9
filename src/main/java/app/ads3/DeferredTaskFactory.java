/*
 * AdProvider with id 0x11. Its load chains a CachedJsonLoader onto the ChainFactory task, handing
 * it this instance and with it the cache state, request data and key.
 */
package app.ads3;

public final class DeferredTaskFactory
    implements AdProvider
{

    @Override
    public final int getId()
    {
        return 0x11;
    }

    @Override
    public final AdIdInfo load()
    {
        return task.continueWith(new CachedJsonLoader(this));
    }

    public DeferredTaskFactory(ChainFactory chainfactory, CacheState cachestate, AdRequestData adrequestdata, String s)
    {
        task = chainfactory;
        config = cachestate;
        dependency = adrequestdata;
        key = s;
    }

    public final FutureSource task;
    public final CacheState config;
    public final AdRequestData dependency;
    public final String key;
}
