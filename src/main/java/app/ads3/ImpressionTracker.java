/*
 * Decides when an ad impression is reported, by calling markDone on the OneShotSet listener along
 * paths chosen by config.showableImpressionType and flags. Types 0 and 1 report at onStart2 unless
 * the full-screen 1px check flag is on. With that flag on, onEvent reports once for any type other
 * than 2 on an event whose isRtl is set. Type 2 reports at onEnd, either at once or by attaching a
 * callback to impressionFuture and scheduling a RefreshRunnable for the timeout. onStop completes
 * that future with TRUE, and onFullScreenChanged fails it.
 */
package app.ads3;

import ads.client.AdResponseParcel;
import ads.client.AdsServices;
import app.ads2.AdsLog;
import app.util.FutureUtils;
import audio.Adapter;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImpressionTracker implements ProgressListener, CallbackListener, LifecycleListener, FullScreenListener, EventListener3 {
    public final AdResponse config;
    public final ForwardingCallbackFuture impressionFuture = new ForwardingCallbackFuture();
    public final AtomicBoolean clicked = new AtomicBoolean();
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public ScheduledFuture refreshFuture;
    public final OneShotSet listener;

    public ImpressionTracker(OneShotSet listener, AdResponse config, ScheduledExecutorService scheduledExecutorService, ExecutorKey executor) {
        this.listener = listener;
        this.config = config;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }

    @Override
    public final void onStart2() {
        int i = this.config.showableImpressionType;
        if ((i == 0 || i == 1) && !((Boolean) AdsServices.instance.flags.get(ClickKeys.FULL_SCREEN_1PX_CHECK)).booleanValue()) {
            this.listener.markDone();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop2() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final void onEnd() {
        // Both the SHOW_IMPRESSION flag and type 2 are required, and a zero timeout skips the
        // future and reports immediately.
        if (!((Boolean) AdsServices.instance.flags.get(ClickKeys.SHOW_IMPRESSION)).booleanValue()) return;
        if (this.config.showableImpressionType != 2) return;
        if (this.config.presentationErrorTimeoutMs == 0) {
            this.listener.markDone();
        } else {
            // The callback runs on executor once impressionFuture settles, and the timeout task is
            // kept in refreshFuture so that a later settle can cancel it.
            FutureUtils.addCallback(this.impressionFuture, new Adapter(0, this), this.executor);
            this.refreshFuture = this.scheduler.schedule(
                    new RefreshRunnable(1, this),
                    this.config.presentationErrorTimeoutMs,
                    TimeUnit.MILLISECONDS
            );
        }
    }

    @Override
    public final void onMessage(RewardItemParcel event, String first, String second) {
    }

    @Override
    public final synchronized void onStop() {
        // synchronized plus the isDone check let only the first of onStop and onFullScreenChanged
        // settle the future. Either one first cancels the pending timeout task, interrupting it if
        // it is running.
        if (impressionFuture.isDone()) return;
        if (this.refreshFuture != null) this.refreshFuture.cancel(true);
        impressionFuture.setResult(Boolean.TRUE);
    }

    @Override
    public final synchronized void onFullScreenChanged(AdResponseParcel parcel) {
        if (impressionFuture.isDone()) return;
        if (this.refreshFuture != null) this.refreshFuture.cancel(true);
        impressionFuture.setException(new Exception());
    }

    @Override
    public final void onEvent(ViewBounds event) {
        // clicked.compareAndSet is evaluated last, so it flips only when all other conditions
        // hold, and this path reports at most once.
        if ((Boolean) AdsServices.instance.flags.get(ClickKeys.FULL_SCREEN_1PX_CHECK) &&
                this.config.showableImpressionType != 2 &&
                event.isRtl &&
                this.clicked.compareAndSet(false, true)) {
            AdsLog.logMessage("Full screen 1px impression occurred");
            this.listener.markDone();
        }
    }
}
