/*
 * Runs one of several actions on its target, chosen by the integer type given at construction. The
 * first switch handles types 0, 1 and 3 and returns. The second switch does nothing for type 2,
 * restarts a video progress poller for type 4, and treats any other target as a Callback3 that
 * fails with LoadException(3). The Signal constructor sets type 2, so running such a task does
 * nothing.
 */
package app.ads2;

import app.core.ServiceLocator;
import app.ipc.MessengerIpcClient;
import app.ads3.AdMediaPlayerView;
import app.ads3.CacheServiceClient;
import app.ads3.Callback3;
import app.ads3.LoadException;
import app.ads3.PeriodicPoster;
import app.ads3.Signal;
import app.ads3.VideoPlayerView;

public final class TaskRunnable implements Runnable {
  public final int type;
  public final Object target;

  public TaskRunnable(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        DebugGestureController spied4Notifier = (DebugGestureController) target;
        ServiceLocator.instance.sessionStore.handle(spied4Notifier.context);
        return;
      case 1:
        MessengerIpcClient messengerIpcClient = (MessengerIpcClient) target;
        messengerIpcClient.closeWithError(2, "Service disconnected");
        return;
      case 3:
        CacheServiceClient.disconnect((CacheServiceClient) target);
        return;
      default:
        break;
    }

    switch (type) {
      // Reached for any type other than 0 through 4; the target must then be a Callback3.
      default:
        ((Callback3) target)
            .onFailure(new LoadException(3));
        break;
      case 2:
        break;
      case 4:
        AdMediaPlayerView adMediaPlayerView = (AdMediaPlayerView) target;
        if (adMediaPlayerView.listener != null) {
          VideoPlayerView videoPlayerView = (VideoPlayerView) adMediaPlayerView.listener;
          // Restarts the progress poller 250 ms from now.
          PeriodicPoster aniPeriodPoster = videoPlayerView.progressPoller;
          // cancelled is cleared and any queued copy removed before reposting, so the poller is
          // not queued twice.
          aniPeriodPoster.cancelled = false;
          MainThread.handler.removeCallbacks(aniPeriodPoster);
          MainThread.handler.postDelayed(aniPeriodPoster, 250L);
          MainThread.handler.post(new app.ads3.TaskRunnable(1, videoPlayerView));
        }
        return;
    }
  }

  public TaskRunnable(Signal signal) {
    type = 2;
    target = signal;
  }
}
