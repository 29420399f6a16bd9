/*
 * Builds the binder client for a remote cache service. The constructor hands the resolved context,
 * the looper, the callbacks and a fixed id of 123 to the base ServiceClient. The base client then
 * binds using the descriptor, start action and proxy factory supplied here. isCacheEnabled is true
 * only when a runtime flag is on and the cache feature is among the features that
 * getRequiredFeatures returns.
 */
package app.ads3;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.parcel2.Feature;
import ads.ApiFeatures;
import app.signin.auth.BaseServiceClient;
import app.signin.auth.ObjectUtils;
import app.core.ServiceClient;
import ads.client.AdsServices;

public final class CacheServiceClient2 extends ServiceClient {
    /**
     * Returns false without scanning when the flag is off; a null feature array is treated as
     * empty, so it also yields false.
     */
    public final boolean isCacheEnabled() {
        Feature[] features = getRequiredFeatures();
        BooleanFlag bool = ClickKeys.CACHE_SERVICE_FLAG;
        if ((Boolean) AdsServices.INSTANCE.flagStore.get(bool)) {
            Feature cacheFeature = ApiFeatures.CACHE;
            int count = features != null ? features.length : 0;
            // Position of the cache feature among the available ones, or -1 when absent.
            int index = -1;
            for (int i = 0; i < count; i++) {
                if (ObjectUtils.equal(features[i], cacheFeature)) {
                    index = i;
                    break;
                }
            }
            return index >= 0;
        }
        return false;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ApiFeatures.FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        CacheServiceProxy adWebView;
        if (iBinder == null) {
            adWebView = null;
        } else {
            IInterface responseBodyWrapper = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
            // A binder that already carries a local CacheServiceProxy is reused as is; any other
            // binder is wrapped in a new proxy.
            adWebView = responseBodyWrapper instanceof CacheServiceProxy ? (CacheServiceProxy) responseBodyWrapper : new CacheServiceProxy(iBinder);
        }
        return adWebView;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    public CacheServiceClient2(Context context, Looper looper, BaseServiceClient.ConnectionCallbacks connectionCallbacks, BaseServiceClient.ConnectionFailedListener connectionFailedListener) {
        super(ContextUtils.resolve(context), looper, 123, connectionCallbacks, connectionFailedListener);
    }
}
