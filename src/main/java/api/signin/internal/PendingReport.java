/*
 * Carries one ConnectionParams report and three numbers; ConnectionStatusTask fills code, delay
 * and retries with its apiVersion, requestCode and resultCode, in that order.
 */
package api.signin.internal;

import app.signin.auth.ConnectionParams;

public final class PendingReport {
    public final int code;
    public final long delay;
    public final ConnectionParams report;
    public final int retries;

    public PendingReport(ConnectionParams connectionParams, int resultCode, long delay, int retries) {
        this.report = connectionParams;
        this.code = resultCode;
        this.delay = delay;
        this.retries = retries;
    }
}
