/*
 * Scheduled task that calls getGmpAppId on the dispatcher's Action and hands it the BundleFuture;
 * onFinish delivers a null bundle to that same future.
 */
package app.proto;

import app.ads3.Preconditions;

public final class TaskWithHandler extends ScheduledTask {
    public final AnalyticsContext dispatcher;
    public final BundleFuture callback;

    public TaskWithHandler(AnalyticsContext analyticsContext, BundleFuture bundleFuture) {
        super(analyticsContext, true);
        this.dispatcher = analyticsContext;
        this.callback = bundleFuture;
    }

    @Override
    public final void execute() {
        Action gmsCoreAdapter = this.dispatcher.action;
        // The action is read when execute runs, not at construction, and must be non-null by then.
        Preconditions.checkNotNull(gmsCoreAdapter);
        gmsCoreAdapter.getGmpAppId(this.callback);
    }

    @Override
    public final void onFinish() {
        this.callback.deliverBundle(null);
    }
}
