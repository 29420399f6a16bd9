/*
 * Factory that wraps data sources from another SignalProvider2 in a GcacheDataSource configured
 * from the cache object. The accept method only casts its argument to PlayerEvents.
 */
package app.ads3;

import java.util.HashMap;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class LazyResponse implements SignalProvider2, Listener2 {
    public final Object dataSource;
    public final Object cache;

    public LazyResponse(Object cache, Object dataSource) {
        this.cache = cache;
        this.dataSource = dataSource;
    }

    public LazyResponse(SignalProvider2 dataSource) {
        this.dataSource = dataSource;
        this.cache = new HashMap<>();
    }

    @Override
    public final void accept(Object o) {
        PlayerEvents event = (PlayerEvents) o;
    }

    @Override
    public final HttpDataSource3 createDataSource() {
        // cache must be a GcacheConfig here; it supplies the endpoint, request type and timeout,
        // and it is also passed whole to the data source and the TargetAdapter.
        GcacheConfig gcacheConfig = (GcacheConfig) cache;
        return new GcacheDataSource(
                gcacheConfig.endpoint,
                ((SignalProvider2) dataSource).createDataSource(),
                gcacheConfig.requestType,
                gcacheConfig.timeout,
                gcacheConfig,
                new TargetAdapter(2, gcacheConfig));
    }
}
