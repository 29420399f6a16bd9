/*
 * Scheduled task that asks the session's action for the cached app instance id and hands the
 * outcome to a BundleFuture.
 */
package app.proto;

import app.ads3.Preconditions;

public final class SessionTask extends ScheduledTask {
    public final BundleFuture listener;
    public final AnalyticsContext session;

    public SessionTask(AnalyticsContext session, BundleFuture bundleFuture) {
        super(session, true);
        this.session = session;
        this.listener = bundleFuture;
    }

    @Override
    public final void execute() {
        Action action = this.session.action;
        // Checks that the session already has an action before it is called.
        Preconditions.checkNotNull(action);
        action.getCachedAppInstanceId(this.listener);
    }

    @Override
    public final void onFinish() {
        // On finish the listener is sent a null bundle.
        this.listener.deliverBundle(null);
    }
}
