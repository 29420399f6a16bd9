package app.ads3;

import q4.AdResult;

import java.util.concurrent.Executor;

/**
 * Follows an ad's click for its session (ServiceProvider builds one; ViewClickTracker tells it of
 * the first click): the click time is read from the session's clock.
 */
public final class ThreadPool {
    public final AdInfo adInfo;
    public final DebugStringBuilder debugStringBuilder;
    public final Executor executor;
    public final MutableText mutableText;
    public final AdResult clock;
    public long clickedAtMillis;

    public ThreadPool(AdInfo adInfo, DebugStringBuilder debugStringBuilder, Executor executor, MutableText mutableText, AdResult clock) {
        this.adInfo = adInfo;
        this.debugStringBuilder = debugStringBuilder;
        this.executor = executor;
        this.mutableText = mutableText;
        this.clock = clock;
    }

    public final synchronized void notifyClicked() {
        this.clickedAtMillis = this.clock.nowMillis();
    }
}
