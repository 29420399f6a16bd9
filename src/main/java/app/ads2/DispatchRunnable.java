/*
 * Selects one of four actions by type and casts target to the matching class: 0 shows the
 * controller's gesture dialog, 1 pauses an ExoPlayerView's listener, 2 destroys an AdWebView, and
 * any other value clears an ExecutorTask.
 */
package app.ads2;

import app.ads3.AdCallback;
import app.ads3.AdWebView;
import app.ads3.ExoPlayerView;
import app.ads3.VideoPlayerView;

public final class DispatchRunnable implements Runnable {
  public final int type;
  public final Object target;

  public DispatchRunnable(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void run() {
    switch (type) {
      case 0: {
        app.ads2.DebugGestureController controller = (app.ads2.DebugGestureController) target;
        controller.showGestureDialog(controller.context);
        break;
      }
      case 1: {
        ExoPlayerView view = (ExoPlayerView) target;
        AdCallback callback = view.listener;
        // A missing listener makes this a no-op; when set, it must be a VideoPlayerView, which
        // sends a pause event, releases its screen-awake hold and is marked uninitialized.
        if (callback != null) {
          VideoPlayerView playerView = (VideoPlayerView) callback;
          playerView.sendEvent("pause");
          playerView.releaseScreenAwake();
          playerView.initialized = false;
        }
        break;
      }
      case 2: {
        ((AdWebView) target).destroy();
        break;
      }
      default: {
        ExecutorTask task = (ExecutorTask) target;
        // Holding the task's monitor lets code synchronized on the same task see both lists and
        // the counters reset together before notifyCleared runs.
        synchronized (task) {
          task.tasks.clear();
          task.results.clear();
          task.resetCounters();
          task.notifyCleared();
        }
        break;
      }
    }
  }
}
