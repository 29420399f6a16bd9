/*
 * When run, builds a map describing a finished precache, with the source, the cached source and
 * the total byte count, and passes it to the owner through notifyPrecache.
 */
package app.ads3;

import java.util.HashMap;

public final class PrecacheCompleteTask implements Runnable {

    public final PrecacheListenerBase owner;
    public final String source;
    public final String cachedSource;
    public final int totalBytes;

    public PrecacheCompleteTask(PrecacheListenerBase owner, String source, String cachedSource, int totalBytes) {
        this.owner = owner;
        this.source = source;
        this.cachedSource = cachedSource;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        HashMap map = new HashMap();
        map.put("event", "precacheComplete");
        map.put("src", this.source);
        map.put("cachedSrc", this.cachedSource);
        // Every value in the map is a string, so the count is converted; e.g. 2048 becomes "2048".
        map.put("totalBytes", Integer.toString(this.totalBytes));
        PrecacheListenerBase.notifyPrecache(this.owner, map);
    }
}
