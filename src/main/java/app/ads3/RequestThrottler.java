/*
 * Keeps a per-session request count across app foreground and background switches, persisting it
 * through AdPrefsManager. Going inactive saves the current time and FrameThrottle's
 * sinceLastReport; becoming active restores that count, or uses -1 when the background gap exceeds
 * the configured session timeout, and marks the throttler initialized. Listeners are added to
 * their set under the lock.
 */
package app.ads3;

import ads.client.AdsServices;
import app.ads3.ClientSettings;
import app.ads2.AdPrefsManager;

import java.util.HashSet;

public final class RequestThrottler implements Scheduler {
    public final FrameThrottle timer;
    public final AdPrefsManager store;
    public final GuardedCounter clock;
    public final Object lock = new Object();
    public final HashSet listeners = new HashSet<>();
    public final HashSet pending = new HashSet<>();
    public boolean initialized = false;

    @Override
    public final void setActive(boolean connected) {
        AdsServices.INSTANCE.appLifecycle.getClass();
        long currentTb = System.currentTimeMillis();
        if (connected) {
            long lastRbTb = this.store.getLastBackgroundTimeMs();
            int rbCount;
            // Example: backgrounded at 10000 ms and resumed at 14000 ms with a 3000 ms timeout
            // gives a 4000 ms gap, so the count resets to -1; a gap exactly equal to the timeout
            // keeps the stored count.
            if (currentTb - lastRbTb > (Long) ClientSettings.INSTANCE.rpService.getValue(ClickKeys.SESSION_TIMEOUT)) {
                rbCount = -1;
            } else {
                rbCount = this.store.getRequestInSessionCount();
            }
            this.timer.sinceLastReport = rbCount;
            this.initialized = true;
        } else {
            this.store.setLastBackgroundTimeMs(currentTb);
            this.store.setRequestInSessionCount(this.timer.sinceLastReport);
        }
    }

    public RequestThrottler(String cookieId, AdPrefsManager store) {
        this.timer = new FrameThrottle(cookieId, store);
        this.store = store;
        this.clock = new GuardedCounter();
    }

    public final void addListener(ThrottleListener throttleListener) {
        synchronized (this.lock) {
            this.listeners.add(throttleListener);
        }
    }
}
