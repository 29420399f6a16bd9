/*
 * Scheduled task that asks the context's Action, which must be set, to generate an event id
 * delivered to a BundleFuture. onFinish delivers null so a thread blocked in awaitBundle is
 * released.
 */
package app.proto;

import app.ads3.Preconditions;

public final class ScreenViewTask extends ScheduledTask {
    public final AnalyticsContext context;
    public final BundleFuture listener;

    public ScreenViewTask(AnalyticsContext analyticsContext, BundleFuture screenViewListener) {
        super(analyticsContext, true);
        this.context = analyticsContext;
        this.listener = screenViewListener;
    }

    @Override
    public final void onFinish() {
        this.listener.deliverBundle(null);
    }

    @Override
    public final void execute() {
        Action action = this.context.action;
        Preconditions.checkNotNull(action);
        action.generateEventId(this.listener);
    }
}
