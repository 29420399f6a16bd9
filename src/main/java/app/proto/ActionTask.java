/*
 * Runs the target context's action as a scheduled task, passing it the stored arguments, the
 * result future and the inherited start time; when the task finishes, the future receives null.
 */
package app.proto;

import android.os.Bundle;

import app.ads3.Preconditions;

public final class ActionTask extends ScheduledTask {
    public final AnalyticsContext target;
    public final Bundle arguments;
    public final BundleFuture callback;

    public ActionTask(AnalyticsContext target, Bundle arguments, BundleFuture callback) {
        super(target, true);
        this.target = target;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Action action = this.target.action;
        // Fails fast if the context carries no action, before performAction is reached.
        Preconditions.checkNotNull(action);
        action.performAction(arguments, callback, wallClockStart);
    }

    @Override
    public final void onFinish() {
        callback.deliverBundle(null);
    }
}
