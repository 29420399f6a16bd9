/*
 * Scheduled task that passes its bundle and the task's wallClockStart time to the analytics
 * context's action as a conditional user property.
 */
package app.proto;

import android.os.Bundle;

import app.ads3.Preconditions;

public final class ConditionalPropertyTask extends ScheduledTask {
    public final Bundle bundle;
    public final AnalyticsContext analytics;

    public ConditionalPropertyTask(AnalyticsContext analyticsContext, Bundle bundle) {
        super(analyticsContext, true);
        this.analytics = analyticsContext;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        // Looked up at run time, so the action current at execution is used.
        Action action = this.analytics.action;
        Preconditions.checkNotNull(action);
        action.setConditionalUserProperty(this.bundle, this.wallClockStart);
    }
}
