/*
 * Builds one process-wide HTTP request queue on first construction and sends requests through it.
 * The constructor must run before performRequest, which adds to the static queue. Callers get each
 * result through an AdResult future, and the request is recorded when debug logging is on.
 */
package app.ads2;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.client.AdsServices;

import app.ads3.AdDebugState;
import app.ads3.AdLog;
import app.ads3.ClickKeys;
import app.ads3.FileResponseCache;
import app.ads3.HttpRequestQueue;
import app.ads3.NetworkStack;
import app.ads3.RequestException;
import app.ads3.RequestLog;

/** Holds the shared request queue. */
@ParametersAreNonnullByDefault
public final class VolleyHolder {
    public static final Object lock = new Object();

    public static HttpRequestQueue requestQueue;

    /**
     * Prefers the application context, because the queue built from it is kept in a static field
     * for the life of the process.
     */
    public VolleyHolder(Context context) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        // Checked under the lock, so concurrent constructors build the queue only once; later
        // instances leave the existing queue in place.
        synchronized (lock) {
            if (requestQueue == null) {
                // Runs before the flag lookup below, which reads ClickKeys.volleyCacheEnabled.
                ClickKeys.init(context);
                HttpRequestQueue queue;
                // The flag chooses the network. True uses an AssetRequestHandler with a file cache
                // in the app's cache directory; false uses a NetworkStack with a cache built from
                // VolleyCacheHelper.
                if ((Boolean) AdsServices.INSTANCE.rpService.getFlag(ClickKeys.volleyCacheEnabled)) {
                    // Responses are cached in the "admob_volley" cache directory.
                    AssetRequestHandler baseNetwork =
                            new AssetRequestHandler(context);
                    File cacheDir = new File(context.getCacheDir(), "admob_volley");
                    queue = new HttpRequestQueue(new FileResponseCache(cacheDir), baseNetwork);
                    // The queue is started before it is assigned to requestQueue, so
                    // performRequest only ever sees a started queue.
                    queue.start();
                } else {
                    NetworkStack baseNetwork = new NetworkStack();
                    queue =
                            new HttpRequestQueue(
                                    new FileResponseCache(
                                            new VolleyCacheHelper(context.getApplicationContext())),
                                    baseNetwork);
                    queue.start();
                }
                requestQueue = queue;
            }
        }
    }

    /**
     * Returns right away. The caller reads the response from the returned future, which is handed
     * to both the request and its error listener.
     */
    public static AdResult performRequest(
            int method, String url, HashMap params, byte[] body) {
        // Create a future for holding the async result.
        AdResult future = new AdResult();

        // Create a new request.
        UrlLoadErrorHandler listener = new UrlLoadErrorHandler(url, future);
        AdDebugState logger = new AdDebugState();
        ByteArrayRequest request = new ByteArrayRequest(method, url, future, listener, body, params, logger);

        // Log the entire request.
        if (AdDebugState.isDebugLogging()) {
            try {
                Map<String, String> headers = request.getHeaders();
                if (body == null) {
                    body = null;
                }
                if (AdDebugState.isDebugLogging()) {
                    logger.record(
                            "onNetworkRequest", new RequestLog(url, "GET", headers, body));
                }
            } catch (RequestException e) {
                AdLog.warn(e.getMessage());
            }
        }

        // Add the new request to the request queue.
        requestQueue.add(request);
        return future;
    }
}
