/*
 * Runs as a scheduled task that asks the context's action for the conditional user properties
 * matching one origin and name, passing the bundle future so the action can fill it in. If the
 * task ends through onFinish instead, the future is completed with a null bundle.
 */
package app.proto;

import app.ads3.Preconditions;
import app.signin.auth.GoogleApi;
public final class ConditionalPropertyTask2 extends ScheduledTask {
    public final String name;
    public final String origin;
    public final BundleFuture service;
    public final AnalyticsContext context;

    @Override // app.proto.ScheduledTask
    public final void execute() {
        // The action is read from the context at run time, not at construction, so it only has to
        // be set by the time the task executes.
        Action action = this.context.action;
        Preconditions.checkNotNull(action);
        action.getConditionalUserProperties(this.origin, this.name, this.service);
    }

    public ConditionalPropertyTask2(AnalyticsContext analyticsContext, String str, String str2, BundleFuture exoPlayerKind) {
        super(analyticsContext, true);
        this.context = analyticsContext;
        this.origin = str;
        this.name = str2;
        this.service = exoPlayerKind;
    }

    @Override // app.proto.ScheduledTask
    public final void onFinish() {
        // A null bundle is what the waiting future receives when no properties are delivered.
        this.service.deliverBundle(null);
    }
}
