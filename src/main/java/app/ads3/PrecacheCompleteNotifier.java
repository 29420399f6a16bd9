/*
 * Runnable that reports a finished precache to a listener as a map of string fields: the event
 * name, original source, cached source and total duration.
 */
package app.ads3;

import java.util.HashMap;

public final class PrecacheCompleteNotifier implements Runnable {
  public final PrecacheListenerBase listenerInstance;
  public final String originalSource;
  public final String cachedSource;

  public final long totalDuration;

  /**
   * str is the original source, str2 the cached source and j the total duration.
   */
  public PrecacheCompleteNotifier(PrecacheListenerBase precacheListenerBase, String str, String str2, long j) {
    this.listenerInstance = precacheListenerBase;
    this.originalSource = str;
    this.cachedSource = str2;
    this.totalDuration = j;
  }

  @Override
  public final void run() {
    HashMap hashMap = new HashMap();
    hashMap.put("event", "precacheComplete");
    hashMap.put("src", this.originalSource);
    hashMap.put("cachedSrc", this.cachedSource);
    // The duration goes in as decimal text so that every value in the map is a string.
    hashMap.put("totalDuration", Long.toString(this.totalDuration));
    PrecacheListenerBase.notifyPrecache(this.listenerInstance, hashMap);
  }
}
