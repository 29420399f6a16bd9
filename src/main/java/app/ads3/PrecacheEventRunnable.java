package app.ads3;

import java.util.HashMap;

/** Reports a precache's progress to its host's page as an onPrecacheEvent map of string fields. */
public final class PrecacheEventRunnable implements Runnable {
    public final PrecacheListenerBase listener;
    public final String source;
    public final String cachedSource;
    public final long bytesLoaded;
    public final long totalBytes;
    public final long elapsed;
    public final long rangeStart;
    public final long rangeEnd;
    public final boolean cacheReady;
    public final int maxBuffer;
    public final int maxChunk;

    public PrecacheEventRunnable(PrecacheListenerBase listener, String source, String cachedSource, long bytesLoaded, long totalBytes, long elapsed, long rangeStart, long rangeEnd, boolean cacheReady, int maxBuffer, int maxChunk) {
        this.listener = listener;
        this.source = source;
        this.cachedSource = cachedSource;
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
        this.elapsed = elapsed;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.cacheReady = cacheReady;
        this.maxBuffer = maxBuffer;
        this.maxChunk = maxChunk;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheProgress");
        hashMap.put("src", this.source);
        hashMap.put("cachedSrc", this.cachedSource);
        hashMap.put("bytesLoaded", Long.toString(this.bytesLoaded));
        hashMap.put("totalBytes", Long.toString(this.totalBytes));
        hashMap.put("cacheReady", this.cacheReady ? "1" : "0");
        hashMap.put("elapsed", Long.toString(this.elapsed));
        hashMap.put("rangeStart", Long.toString(this.rangeStart));
        hashMap.put("rangeEnd", Long.toString(this.rangeEnd));
        hashMap.put("maxBuffer", Integer.toString(this.maxBuffer));
        hashMap.put("maxChunk", Integer.toString(this.maxChunk));
        PrecacheListenerBase.notifyPrecache(this.listener, hashMap);
    }
}
