package app.ads3;

import java.util.HashMap;

/** Reports a precache that stopped to its host's page: the source, its cache key, why and a message. */
public final class PostEventRunnable implements Runnable {
    public final PrecacheListenerBase listener;
    public final String source;
    public final String cachedSource;
    public final String type;
    public final String message;

    public PostEventRunnable(PrecacheListenerBase listener, String source, String cachedSource, String type, String message) {
        this.listener = listener;
        this.source = source;
        this.cachedSource = cachedSource;
        this.type = type;
        this.message = message;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheCanceled");
        hashMap.put("src", this.source);
        if (this.cachedSource != null) {
            hashMap.put("cachedSrc", this.cachedSource);
        }
        hashMap.put("type", this.type);
        hashMap.put("message", this.message);
        PrecacheListenerBase.notifyPrecache(this.listener, hashMap);
    }
}
