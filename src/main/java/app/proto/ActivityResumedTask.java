/*
 * Scheduled task that hands the resumed activity, wrapped, and the task's elapsedStart to the
 * context's action.
 */
package app.proto;

import android.app.Activity;
import app.ads3.Preconditions;
import app.dynamic.ObjectWrapper2;

public final class ActivityResumedTask extends ScheduledTask {
    public final Activity activity;
    public final AppComponents analytics;

    public ActivityResumedTask(AppComponents appComponents, Activity activity) {
        super(appComponents.context, true);
        this.analytics = appComponents;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Read when the task runs rather than when it is built, so the action current at execution
        // receives the call.
        Action action = this.analytics.context.action;
        Preconditions.checkNotNull(action);
        action.onActivityResumed(new ObjectWrapper2<>(this.activity), this.elapsedStart);
    }
}
