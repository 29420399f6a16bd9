/*
 * Converter that sets its CacheConfig on each incoming AdRequestParcel, submits the parcel to the
 * owner module's dispatcher and returns the dispatcher's ExecutionResult.
 */
package app.ads3;

import t.ListenerAdapter;
import t3.IndexedTask;

public final class RequestTransform implements ResponseConverter {
    public final CacheConfig request;
    public final ExecutorModule owner;

    public RequestTransform(ExecutorModule executorModule, CacheConfig cacheConfig) {
        this.owner = executorModule;
        this.request = cacheConfig;
    }

    @Override
    public final ExecutionResult convert(Object adRequestParcel) {
        ExecutorModule executorModule = this.owner;
        CacheConfig cacheConfig = this.request;
        AdRequestParcel adRequestParcel2 = (AdRequestParcel) adRequestParcel;
        // The parcel is changed in place, so the caller's object keeps this config; an input that
        // is not an AdRequestParcel throws ClassCastException at the cast above.
        adRequestParcel2.cacheConfig = cacheConfig;
        Dispatcher dispatcher = executorModule.dispatcher;
        return dispatcher.submit(adRequestParcel2, new ListenerAdapter(dispatcher.callbacks), new IndexedTask(6, dispatcher), new RequestWrapper(adRequestParcel2));
    }
}
