/*
 * Captures a name, origin and Bundle at construction and, when the scheduled task runs, forwards
 * them to the owner context's Action to clear a conditional user property.
 */
package app.proto;

import android.os.Bundle;

import app.ads3.Preconditions;

public final class ClearUserPropertyTask extends ScheduledTask {
    public final AnalyticsContext owner;
    public final String eventName;
    public final String origin;
    public final Bundle params;

    public ClearUserPropertyTask(AnalyticsContext analyticsContext, String str, String str2, Bundle bundle) {
        super(analyticsContext, true);
        this.owner = analyticsContext;
        this.eventName = str;
        this.origin = str2;
        this.params = bundle;
    }

    @Override
    public final void execute() {
        Action action = this.owner.action;
        // The Action is read when the task runs, not at construction, so the context must have it
        // set by then or this check fails.
        Preconditions.checkNotNull(action);
        action.clearConditionalUserProperty(this.eventName, this.origin, this.params);
    }
}
