/*
 * Scheduled task that reports an activity start to the Action held by the shared context, passing
 * the activity in a wrapper along with the task's elapsedStart.
 */
package app.proto;

import android.app.Activity;
import app.ads3.Preconditions;
import app.dynamic.ObjectWrapper2;

public final class ActivityStartedCallback extends ScheduledTask {
    public final Activity activity;
    public final AppComponents holder;

    public ActivityStartedCallback(AppComponents appComponents, Activity activity) {
        super(appComponents.context, true);
        this.holder = appComponents;
        this.activity = activity;
    }

    @Override // app.proto.ScheduledTask
    public final void execute() {
        Action action = this.holder.context.action;
        // Stops here before the callback if the context has no Action set.
        Preconditions.checkNotNull(action);
        action.onActivityStarted(new ObjectWrapper2<>(this.activity), this.elapsedStart);
    }
}
