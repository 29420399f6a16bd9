/*
 * Tracks playback sessions, each a RouteCursor stored under a random string key, and tells a
 * SessionListener when the current session first becomes active. updateSession picks or creates
 * the session for an event, makes it current, then runs handleEvent, which marks sessions as seen
 * and calls onSessionChanged at most once per session through its isNewer flag. Both rely on
 * findOrCreateSession, which matches by index, timestamp, period and window. The listener must be
 * set before either method runs.
 */
package app.ads3;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class EventTracker {
    /**
     * Shared across instances; it only supplies the 12 random bytes of each new session key.
     */
    public static final Random random = new Random();
    public SessionListener listener;

    public final WindowInfo window = new WindowInfo();

    /**
     * Reused object handed to getPeriodByUid on each ad event and then read back, so its contents
     * are overwritten each time.
     */
    public final PeriodInfo period = new PeriodInfo();

    /**
     * Key in sessions of the current session; it is null when there is none or after an empty
     * timeline.
     */
    public String listenerKey;

    public final HashMap sessions = new HashMap();

    public Timeline mode = Timeline.EMPTY_WINDOW;

    /** The init-finished report of TaskRunnable kind 3, which nothing posts: nothing assigns reporter. */
    public boolean initialized;
    public final ArrayList pendingEvents = new ArrayList();
    public Reporter reporter;

    /** A new, empty parameter map for one reported event. */
    public final HashMap newEventParams() {
        return new HashMap();
    }

    /** Sends one event, a map of its parameters. */
    public interface Reporter {
        void send(Map event, boolean immediate);
    }

    public final void handleEvent(SnapshotKey snapshotKey) {
        synchronized (this) {
            Objects.requireNonNull(this.listener);
            if (snapshotKey.primaryKey.isEmpty()) {
                return;
            }
            RouteCursor current = (RouteCursor) this.sessions.get(this.listenerKey);
            TimedValue2 payload = snapshotKey.payload;
            if (payload != null && current != null) {
                // Events that belong before the current session are ignored.
                if (current.timestamp == -1L ? current.index != snapshotKey.priority : payload.timeUs < current.timestamp) {
                    return;
                }
            }
            RouteCursor session = findOrCreateSession(snapshotKey.priority, payload);

            if (this.listenerKey == null) {
                this.listenerKey = session.tag;
            }

            CacheKey cacheKey = snapshotKey.payload;
            // An ad event also finds or creates a second session built from the ad's period, time
            // and uid, and marks it seen once.
            if (cacheKey != null && cacheKey.isAd()) {
                CacheKey cacheKey2 = snapshotKey.payload;
                Object value = cacheKey2.uid;
                long timeUs = cacheKey2.timeUs;
                int adPeriod = cacheKey2.period;
                TimedValue2 timedValue2 = new TimedValue2(adPeriod, timeUs, value);
                RouteCursor session2 = findOrCreateSession(snapshotKey.priority, timedValue2);

                if (!session2.isExhausted) {
                    session2.isExhausted = true;

                    snapshotKey.primaryKey.getPeriodByUid(snapshotKey.payload.uid, this.period);

                    PeriodInfo period = this.period;

                    int periodIndex = snapshotKey.payload.period;

                    Objects.requireNonNull(period.periods.get(periodIndex));

                    Math.max(
                            0L,
                            DisplayUtil.getDurationMs(0L)
                                    + DisplayUtil.getDurationMs(0L));

                }
            }

            if (!session.isExhausted) {
                session.isExhausted = true;

            }
            // Only the current session notifies, and only once, since isNewer is set before the
            // call.
            if (!session.tag.equals(this.listenerKey) || session.isNewer) {
                return;
            }
            session.isNewer = true;
            this.listener.onSessionChanged(snapshotKey, session.tag);
        }
    }

    @RequiresNonNull({"listener"})
    public final void updateSession(SnapshotKey snapshotKey) {
        if (snapshotKey.primaryKey.isEmpty()) {

            this.listenerKey = null;
            return;
        }
        RouteCursor previous = (RouteCursor) this.sessions.get(this.listenerKey);

        // The current key is switched before handleEvent runs, so handleEvent treats this event's
        // session as current and may notify for it.
        this.listenerKey = findOrCreateSession(snapshotKey.priority, snapshotKey.payload).tag;

        handleEvent(snapshotKey);
        CacheKey cacheKey = snapshotKey.payload;
        if (cacheKey == null || !cacheKey.isAd()) {
            return;
        }
        // If the previous session already matched this ad's time, period and window, no extra
        // session is needed.
        if (previous != null && previous.timestamp == snapshotKey.payload.timeUs) {
            CacheKey cacheKey2 = snapshotKey.payload;

            if (previous.params != null && previous.params.period == cacheKey2.period && previous.params.window == cacheKey2.window) {

                return;
            }
        }
        Object value = snapshotKey.payload.uid;
        long timeUs = snapshotKey.payload.timeUs;
        TimedValue2 timedValue2 = new TimedValue2(timeUs, value);
        findOrCreateSession(snapshotKey.priority, timedValue2);

    }

    public final RouteCursor findOrCreateSession(int index, TimedValue2 timedValue2) {
        long bestTimestamp = Long.MAX_VALUE;
        RouteCursor session = null;
        for (RouteCursor session2 : (Collection<RouteCursor>) this.sessions.values()) {

            // Fills a pending -1 timestamp for any session with this index, even one that is not
            // chosen below.
            if (session2.timestamp == -1L && index == session2.index && timedValue2 != null) {
                session2.timestamp = timedValue2.timeUs;
            }
            boolean matches = true;
            // With no value, only the index must match. A session without params matches a non-ad
            // value at its own timestamp. Otherwise time, period and window must all be equal.
            if (timedValue2 == null ? index != session2.index : session2.params == null ? timedValue2.isAd() || timedValue2.timeUs != session2.timestamp : timedValue2.timeUs != session2.params.timeUs || timedValue2.period != session2.params.period || timedValue2.window != session2.params.window) {
                matches = false;
            }
            if (matches) {
                long timestamp = session2.timestamp;
                // Keeps the match with the smallest timestamp. A -1 timestamp always takes over,
                // and on a tie the later match wins only when both have params.
                if (timestamp != -1L && timestamp >= bestTimestamp) {
                    if (timestamp == bestTimestamp) {
                        int flag = DisplayUtil.flag;
                        if (session.params != null && session2.params != null) {
                            session = session2;
                        }
                    }
                    continue;
                }
                session = session2;
                bestTimestamp = timestamp;
            }
        }
        if (session == null) {
            byte[] bytes = new byte[12];
            random.nextBytes(bytes);
            // Flags 10 are URL_SAFE plus NO_WRAP, so the 12 bytes become a 16-character key with
            // no padding or line break.
            String encodeToString = Base64.encodeToString(bytes, 10);
            session = new RouteCursor(this, encodeToString, index, timedValue2);
            this.sessions.put(encodeToString, session);
        }
        return session;
    }
}
