/*
 * Counts ad requests within a session and measures the time since the session's first counted
 * request, using the times and counts kept in AdPrefsManager. recordEvent runs under syncLock. On
 * its first call it decides whether to resume the stored in-session count or start over, and it
 * then raises the counters. reset takes one count back off when a flag allows it. Timestamps start
 * at -1 to mean that no event has been seen yet.
 */
package app.ads3;

import android.os.BaseBundle;

import javax.annotation.concurrent.GuardedBy;

import app.core.ServiceLocator;
import ads.client.AdsServices;
import app.ads2.AdPrefsManager;

public final class FrameThrottle {
    @GuardedBy("lock")
    public int maxCount;
    @GuardedBy("lock")
    public int pingCount;
    @GuardedBy("lock")
    public int pendingCount;
    public int sinceLastReport;
    public final AdPrefsManager timeSource;
    public final String tag;
    public final Object syncLock;
    public long elapsedSinceReport;
    public long lastTimestamp;
    public long firstTimestamp;

    public FrameThrottle(String tag, AdPrefsManager adReporter) {
        this.lastTimestamp = -1L;
        this.firstTimestamp = -1L;
        this.pingCount = -1;
        this.sinceLastReport = -1;
        this.elapsedSinceReport = 0L;
        this.syncLock = new Object();
        this.pendingCount = 0;
        this.maxCount = 0;
        this.tag = tag;
        this.timeSource = adReporter;
    }

    /**
     * On the first call, if more than BACKGROUND_SESSION_TIMEOUT ms have passed since the last
     * background time, sinceLastReport restarts at -1. For example, a 45000 ms gap against a 30000
     * ms limit resets it, so the next increment reaches 0 and stores now as the first request
     * time.
     */
    public final void recordEvent(AdRequestParcel adRequest, long timestamp) {
        synchronized (syncLock) {
            long lastEventTime = timeSource.getLastBackgroundTimeMs();
            ServiceLocator.instance.eventTracker.getClass();
            long nowMs = System.currentTimeMillis();
            if (firstTimestamp == -1) {
                LongFlag flag = Flags.BACKGROUND_SESSION_TIMEOUT;
                if (nowMs - lastEventTime > (Long) AdsServices.INSTANCE.rpService.getValue(flag)) {
                    sinceLastReport = -1;
                } else {
                    sinceLastReport = timeSource.getRequestInSessionCount();
                }
                firstTimestamp = timestamp;
            }
            // lastTimestamp is updated even for requests that are then skipped as marked.
            lastTimestamp = timestamp;
            BaseBundle extras = adRequest.extras;
            // Requests marked in their extras are not counted.
            if (extras != null && extras.getInt("", 2) == 1) {
                return;
            }
            pingCount++;
            if (++sinceLastReport == 0) {
                elapsedSinceReport = 0L;
                timeSource.setFirstAdReqTimeMs(nowMs);
            } else {
                elapsedSinceReport = nowMs - timeSource.getFirstAdReqTimeMs();
            }
        }
    }

    /**
     * Runs only while SEPARATE_URL_GENERATION is on, and lowers both counters that recordEvent
     * raised. The flag is read outside the lock.
     */
    public final void reset() {
        if ((Boolean) Flags.SEPARATE_URL_GENERATION.get()) {
            synchronized (syncLock) {
                pingCount--;
                sinceLastReport--;
            }
        }
    }
}
