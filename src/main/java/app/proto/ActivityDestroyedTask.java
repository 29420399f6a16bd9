/*
 * Scheduled task that, when run, reports the destroyed activity, wrapped in an ObjectWrapper2,
 * together with the task's elapsedStart to the owner context's action; Preconditions.checkNotNull
 * checks that action first.
 */
package app.proto;

import android.app.Activity;
import app.ads3.Preconditions;
import app.dynamic.ObjectWrapper2;

public final class ActivityDestroyedTask extends ScheduledTask {

  public final Activity activity;
  public final AppComponents owner5;

  public ActivityDestroyedTask(AppComponents owner, Activity activity) {
    super(owner.context, true);
    owner5 = owner;
    this.activity = activity;
  }

  @Override
  public final void execute() {
    Action action = owner5.context.action;
    Preconditions.checkNotNull(action);
    action.onActivityDestroyed(new ObjectWrapper2<Activity>(activity), elapsedStart);
  }
}
