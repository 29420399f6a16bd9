/*
 * Feeds ad request and playback callbacks into one shared RequestState, recording timestamps and
 * updating the throttler's frame timer. Every method that touches state first locks state.lock.
 * Where it also touches the throttler, it nests throttler.lock inside that, and timer.syncLock
 * inside that. New code should keep this order, because reversing it in one place could deadlock
 * against these methods. A requestStartMs of -1 means no start was recorded, and most timing
 * updates are skipped in that case. The empty methods only satisfy the implemented listener
 * interfaces.
 */
package app.ads3;


import app.measurement2.EventInfo;
import app.ads3.AdRequestParcel;
import app.ads3.Callbacks;
import q4.AdResult;
import ads.client.AdResponseParcel;

public final class CacheCallbacks implements CompletionListener, Callbacks, SettingsListener, IoListener, ProgressListener, Listener {
    public final AdResult callbackRegistry;
    public final RequestState state;

    public CacheCallbacks(AdResult callbackRegistry, RequestState state) {
        this.callbackRegistry = callbackRegistry;
        this.state = state;
    }

    @Override
    public final void onAuthorizationRequest(Logger2 logger) {
        RequestState state = this.state;
        // The start time comes from the callback registry's clock, not from state.clock. A value
        // of -1 is stored as is and leaves the listener unregistered.
        long now = this.callbackRegistry.now();
        synchronized (state.lock) {
            state.requestStartMs = now;
            if (now != -1) {
                state.throttler.addListener(state);
            }
        }
    }

    /**
     * A start and an error have the same effect: both reset the frame timer, under the state lock
     * and then the throttler lock.
     */
    @Override
    public final void onStart(PlaybackEvent adError) {
        RequestState state = this.state;
        synchronized (state.lock) {
            RequestThrottler throttler = state.throttler;
            synchronized (throttler.lock) {
                FrameThrottle timer = throttler.timer;
                timer.reset();
            }
        }
    }

    @Override
    public final void onError(PlaybackEvent adError) {
        RequestState state = this.state;
        synchronized (state.lock) {
            RequestThrottler throttler = state.throttler;
            synchronized (throttler.lock) {
                FrameThrottle timer = throttler.timer;
                timer.reset();
            }
        }
    }

    @Override
    public final void onStop2() {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    /**
     * One timestamp is taken and used for both lastSeenMs and the timer's event record, so the two
     * always agree on when the request happened.
     */
    public final void onRequest(AdRequestParcel adRequestParcel) {
        RequestState state = this.state;
        synchronized (state.lock) {
            long now = state.clock.now();
            state.lastSeenMs = now;
            RequestThrottler throttler = state.throttler;
            synchronized (throttler.lock) {
                FrameThrottle timer = throttler.timer;
                timer.recordEvent(adRequestParcel, now);
            }
        }
    }

    @Override
    public final void onEnd(PlaybackEvent adError) {
    }

    /**
     * Once a request start exists, each call appends a new tracker stamped with the current time.
     * It also raises both the state's and the timer's pending counts, so the two counts grow
     * together.
     */
    @Override
    public final void onStart2() {
        RequestState state = this.state;
        synchronized (state.lock) {
            if (state.requestStartMs != -1) {
                TimestampTracker timestampTracker = new TimestampTracker(state);
                timestampTracker.lastSeenTime = state.clock.now();
                state.pendingTimestamps.add(timestampTracker);
                state.pendingCount++;
                RequestThrottler throttler = state.throttler;
                synchronized (throttler.lock) {
                    FrameThrottle timer = throttler.timer;
                    synchronized (timer.syncLock) {
                        timer.pendingCount++;
                    }
                }
                state.throttler.addListener(state);
            }
        }
    }

    @Override
    public final void onMessage(RewardItemParcel messageEvent, String str, String str2) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onEvent(EventInfo eventInfo) {
    }

    /**
     * The completion time is recorded only after a request start. Repeated calls overwrite it, so
     * it holds the latest completion.
     */
    @Override
    public final void onComplete2() {
        RequestState state = this.state;
        synchronized (state.lock) {
            if (state.requestStartMs != -1) {
                state.lastResponseMs = state.clock.now();
            }
        }
    }

    /**
     * Only the first response start is stamped and registers the listener; later calls leave
     * firstResponseMs unchanged. The timer's maxCount still rises on every call, whether or not a
     * start was recorded.
     */
    @Override
    public final void onResponseStarted() {
        RequestState state = this.state;
        synchronized (state.lock) {
            if (state.requestStartMs != -1) {
                if (state.firstResponseMs == -1) {
                    state.firstResponseMs = state.clock.now();
                    state.throttler.addListener(state);
                }
            }
            RequestThrottler throttler = state.throttler;
            synchronized (throttler.lock) {
                FrameThrottle timer = throttler.timer;
                synchronized (timer.syncLock) {
                    timer.maxCount++;
                }
            }
        }
    }

    @Override
    public final void onUserEarnedReward(AdResponseParcel event) {
    }

    /**
     * Stamps the send time only on the most recent tracker, and only once. An empty pending list,
     * or a tracker that is already stamped, leaves everything unchanged.
     */
    @Override
    public final void onStop() {
        RequestState state = this.state;
        synchronized (state.lock) {
            if (state.requestStartMs != -1 && !state.pendingTimestamps.isEmpty()) {
                TimestampTracker timestampTracker = (TimestampTracker) state.pendingTimestamps.getLast();
                if (timestampTracker.lastSentTime == -1) {
                    RequestState requestState = timestampTracker.owner;
                    // This uses the clock of the tracker's owner, which onStart2 set to this same
                    // state.
                    timestampTracker.lastSentTime = requestState.clock.now();
                    state.throttler.addListener(state);
                }
            }
        }
    }
}
