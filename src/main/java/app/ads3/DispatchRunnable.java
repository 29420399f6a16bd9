/*
 * Runs one of five actions on the target, chosen by the kind given at construction. The target
 * must have the class that kind expects, or the cast throws ClassCastException. Kind 0 executes
 * pending work, 1 attaches a spacer view and 2 reports a mediation init timeout. Kind 3 signals a
 * session listener, and any other kind steps a codec callback's counter.
 */
package app.ads3;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import app.core.ServiceLocator;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PendingWork.execute((PendingWork) this.target);
                return;
            case 1:
                NativeAdViewManager nativeAdViewManager = (NativeAdViewManager) this.target;
                if (nativeAdViewManager.contentView == null) {
                    View view = new View(nativeAdViewManager.adView.getContext());
                    nativeAdViewManager.contentView = view;
                    // Width -1 fills the parent and height 0 takes no vertical space; the view is
                    // created once and reused on later runs.
                    view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                }
                // The view is added only when it is not already a child of adView, so repeated
                // runs never add it twice.
                if (nativeAdViewManager.adView != nativeAdViewManager.contentView.getParent()) {
                    nativeAdViewManager.adView.addView(nativeAdViewManager.contentView);
                    return;
                }
                return;
            case 2:
                MediationInitTracker tracker = (MediationInitTracker) this.target;
                // The timedOut check and the reporting run under the tracker's monitor, so they
                // form one step for any code synchronizing on it.
                synchronized (tracker) {
                    if (!tracker.timedOut) {
                        ServiceLocator.instance.eventTracker.getClass();
                        // The duration is the milliseconds since startTimeMs on the
                        // elapsed-realtime clock, cast to int.
                        tracker.recordError("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - tracker.startTimeMs), "Timeout.", false);
                        tracker.logger.logEvent("com.google.android.gms.ads.MobileAds", "timeout");
                        tracker.signals.report("com.google.android.gms.ads.MobileAds", "timeout");
                        tracker.future.setException(new Exception());
                    }
                }
                return;
            case 3:
                CreativeLoadTask owner = (CreativeLoadTask) this.target;
                owner.state.session.listener.onDone();
                return;
            default:
                AsyncCodecCallback asyncCodecCallback = (AsyncCodecCallback) this.target;
                synchronized (asyncCodecCallback.lock) {
                    // Nothing changes while flushing. Otherwise the counter drops by one: 1
                    // becomes 0 and triggers reset, while 0 becomes -1 and stores an
                    // IllegalStateException as stateError instead.
                    if (!asyncCodecCallback.flushing) {
                        long j = asyncCodecCallback.lastTimestamp + -1;
                        asyncCodecCallback.lastTimestamp = j;
                        if (j <= 0) {
                            if (j < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (asyncCodecCallback.lock) {
                                    asyncCodecCallback.stateError = illegalStateException;
                                }
                                return;
                            }
                            asyncCodecCallback.reset();
                        }
                    }
                }
                return;
        }
    }

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
