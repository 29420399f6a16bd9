/*
 * Scheduled task that asks the context's Action, which must be set, for the current screen name
 * and has the answer delivered to a BundleFuture. onFinish delivers null so a thread blocked in
 * awaitBundle is released.
 */
package app.proto;

import app.ads3.Preconditions;

public final class ScreenNameTask extends ScheduledTask {
    public final AnalyticsContext context;
    public final BundleFuture listener;

    public ScreenNameTask(AnalyticsContext analyticsContext, BundleFuture screenNameListener) {
        super(analyticsContext, true);
        this.context = analyticsContext;
        this.listener = screenNameListener;
    }

    @Override
    public final void onFinish() {
        this.listener.deliverBundle(null);
    }

    @Override
    public final void execute() {
        Action action = this.context.action;
        Preconditions.checkNotNull(action);
        action.getCurrentScreenName(this.listener);
    }
}
