/*
 * Scheduled task that, when executed, reports an activity pause to the action held by the host's
 * context. It wraps the activity and passes the base task's elapsedStart time.
 */
package app.proto;

import android.app.Activity;

import app.ads3.Preconditions;
import app.dynamic.ObjectWrapper2;

public final class ActivityPauseTask extends ScheduledTask {
  public final AppComponents host;
  public final Activity activity;

  @Override
  public final void execute() {
    Action pauseAction = this.host.context.action;
    Preconditions.checkNotNull(pauseAction);
    Activity activity = this.activity;
    pauseAction.onActivityPaused(new ObjectWrapper2<>(activity), elapsedStart);
  }

  public ActivityPauseTask(AppComponents host, Activity activity) {
    super(host.context, true);
    this.host = host;
    this.activity = activity;
  }
}
