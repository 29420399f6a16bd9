package app.ads3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs requests on worker threads: a GET whose cached response is still fresh is answered from the
 * cache, anything else goes over the network and, when cacheable, is cached. Each result is handed
 * to its request on the main thread.
 */
public final class HttpRequestQueue {
    private static final int THREADS = 4;

    public final FileResponseCache cache;
    public final NetworkStack network;
    private final LinkedBlockingQueue<NetworkRequest> pending = new LinkedBlockingQueue<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    public HttpRequestQueue(FileResponseCache cache, NetworkStack network) {
        this.cache = cache;
        this.network = network;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        for (int i = 0; i < THREADS; i++) {
            Thread worker = new Thread(() -> {
                while (true) {
                    try {
                        process(pending.take());
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "NetworkDispatcher");
            worker.setDaemon(true);
            worker.start();
        }
    }

    public NetworkRequest add(NetworkRequest request) {
        request.addEvent("add-to-queue");
        pending.add(request);
        return request;
    }

    private void process(NetworkRequest request) {
        String key = request.requestType == 0 ? request.url : request.requestType + "-" + request.url;
        Result result;
        try {
            CacheEntryBuilder cached = request.requestType == 0 ? cache.get(key) : null;
            if (cached != null && cached.ttl >= System.currentTimeMillis()) {
                request.addEvent("cache-hit");
                result = request.parseNetworkResponse(new HttpResponse(200, cached.data, false, 0L, cached.allResponseHeaders));
            } else {
                HttpResponse response = network.interceptRequest(request);
                request.addEvent("network-http-complete");
                if (response.statusCode < 200 || response.statusCode > 299) {
                    result = new Result(new CodecException(response.statusCode));
                } else {
                    result = request.parseNetworkResponse(response);
                    if (result.mapper != null && request.requestType == 0) {
                        cache.put(key, result.mapper);
                        request.addEvent("network-cache-written");
                    }
                }
            }
        } catch (RuntimeException e) {
            Throwable cause = e.getCause() instanceof Exception ? e.getCause() : e;
            result = new Result(new CodecException((Exception) cause));
        }
        final Result delivered = result;
        mainHandler.post(() -> {
            if (delivered.failure == null) {
                request.deliverResponse(delivered.value);
            } else {
                request.deliverError(delivered.failure);
            }
            request.finish("done");
        });
    }
}
