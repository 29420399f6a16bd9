/*
 * Each type assumes a fixed target class: 0 is AdLoadCallback, 1 is DebugGestureController, 2 is
 * AdContainer, 4 is VisibilityTracker and 5 is ExoPlayerView. Any other type, 3 included, is
 * treated as a TargetHolder. The casts are not checked, so a mismatched pair throws
 * ClassCastException when the task runs. AdLoadCallback posts type 0 from onFailure.
 */
package ads.client;

import android.os.Handler;
import android.os.RemoteException;

import app.ads.AdContainer;
import app.ads2.DebugGestureController;
import app.ads2.MainThread;
import app.ads3.AdLog;
import app.ads3.ExoPlayerView;
import app.ads3.PeriodicPoster;
import app.ads3.TargetHolder;
import app.ads3.TaskRunnable;
import app.ads3.VideoPlayerView;
import app.ads3.VisibilityTracker;
import app.core.ServiceLocator;

// Runs one of several deferred actions on its target, selected by type.
public final class DispatchTask implements Runnable {

    public final int type;
    public final Object target;

    public DispatchTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AdListener adListener = ((AdLoadCallback) this.target).loader.listener;
                // With no listener set, the failure is dropped without notice.
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.warnWithThrowable("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            }
            case 1: {
                DebugGestureController debugGestureController = (DebugGestureController) this.target;
                debugGestureController.showGestureDialog(debugGestureController.context);
                return;
            }
            case 2: {
                AdContainer adView = (AdContainer) this.target;
                try {
                    AdViewController adViewController = adView.adViewController;
                    // The getClass call throws NullPointerException if the container has no
                    // controller.
                    adViewController.getClass();
                    try {
                        AdClientService adClientService = adViewController.adService;
                        // stopLoading is called only when a service is present; remote errors are
                        // logged and the task goes on.
                        if (adClientService != null) {
                            adClientService.stopLoading();
                        }
                    } catch (RemoteException e2) {
                        AdLog.warnWithException("#007 Could not call remote method.", e2);
                    }
                    return;
                } catch (IllegalStateException e3) {
                    ServiceLocator.instance.adConfig.logError("BaseAdView.destroy", e3);
                    return;
                }
            }
            case 4: {
                VisibilityTracker visibilityTracker = (VisibilityTracker) this.target;
                Handler handler = VisibilityTracker.mainHandler;
                visibilityTracker.updateVisibility();
                return;
            }
            case 5: {
                ExoPlayerView exoPlayerView = (ExoPlayerView) this.target;
                if (exoPlayerView.listener != null) {
                    VideoPlayerView videoPlayerView = (VideoPlayerView) exoPlayerView.listener;
                    PeriodicPoster periodicPoster = videoPlayerView.progressPoller;
                    // The poller is marked active again, any pending post of it is removed, and it
                    // is posted once for 250 ms later. This keeps a single pending progress tick,
                    // and the TaskRunnable runs at once.
                    periodicPoster.cancelled = false;
                    Handler handler2 = MainThread.handler;
                    handler2.removeCallbacks(periodicPoster);
                    handler2.postDelayed(periodicPoster, 250L);
                    handler2.post(new TaskRunnable(1, videoPlayerView));
                    return;
                }
                return;
            }
            default: {
                TargetHolder targetHolder = (TargetHolder) this.target;
                targetHolder.getClass();
            }
        }
    }
}
