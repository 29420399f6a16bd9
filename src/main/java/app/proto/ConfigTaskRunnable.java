package app.proto;

import app.ads3.Preconditions;

public final class ConfigTaskRunnable extends ScheduledTask {
    public final BundleFuture callback;
    public final String packageName;
    public final AnalyticsContext service;

    /**
     * Keeps the service, package name and callback for later use by execute and onFinish.
     */
    public ConfigTaskRunnable(AnalyticsContext scionFrontend, String str, BundleFuture bundleFuture) {
        super(scionFrontend, true);
        this.service = scionFrontend;
        this.packageName = str;
        this.callback = bundleFuture;
    }

    @Override
    public final void execute() {
        // The service's action must be set before the task runs, or the precondition check throws.
        Action action = this.service.action;
        Preconditions.checkNotNull(action);
        action.getMaxUserProperties(this.packageName, this.callback);
    }

    @Override
    public final void onFinish() {
        // Delivers a null bundle, so the callback receives a result even when no bundle was
        // produced.
        this.callback.deliverBundle(null);
    }
}
