/*
 * Listens for a task's completion and, when allowed, turns its outcome into a ConnectionParams
 * report, posted to GoogleApiManager's handler as message 18 inside a PendingReport. It returns
 * early when the manager cannot auto-connect, when global SignInOptions exist without
 * forceRefresh, when no ClientConnectionManager is registered for the key, or when the client is
 * not a BaseServiceClient. Timing values are sent only for a positive timeout that the settings or
 * the client's header allow. findMatchingFeature uses the client's current header to decide
 * whether a given attempt is reported at all.
 */
package api.signin.internal;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import app.api.core.Api;
import app.api.core.StatusException;
import app.parcel2.ConnectionResult;
import app.signin.auth.AuthRequest2;
import app.signin.auth.BaseServiceClient;
import app.signin.auth.ConnectionParams;
import app.signin.auth.ParcelableBundle;
import app.signin.auth.SettingsManager;
import app.signin.auth.SignInOptions;
import app.tasks.OnCompleteListener;
import app.tasks.Task2;

public final class ConnectionStatusTask<T> implements OnCompleteListener<T> {
    public final GoogleApiManager client;
    /**
     * Checked against the header's id lists and written as the first field of the report.
     */
    public final int attempt;
    public final ApiKey<?> key;
    /**
     * Baseline in SystemClock.elapsedRealtime milliseconds for the elapsed figure.
     */
    public final long startElapsedRealtime;
    /**
     * A value above 0 makes timing possible; 0 or less always turns it off.
     */
    public final long timeout;

    public ConnectionStatusTask(GoogleApiManager client, int attempt, ApiKey key, long timeout, long startElapsedRealtime) {
        this.client = client;
        this.attempt = attempt;
        this.key = key;
        this.timeout = timeout;
        this.startElapsedRealtime = startElapsedRealtime;
    }

    @Override
    public final void onComplete(Task2<T> task) {
        int clientVersion;
        int apiVersion;
        int resultCode;
        int requestCode;
        boolean reportTiming;
        long reportedTimeout;
        long currentTimeMillis;
        int elapsedRealtime;
        boolean enabled;
        int statusCode;
        int errorCode;
        if (!this.client.canAutoConnect()) {
            return;
        }
        SignInOptions options = SettingsManager.getInstance().settings;
        // Missing settings count as allowed. Present settings must have forceRefresh set, or
        // nothing is reported.
        if (options != null && !options.forceRefresh) {
            return;
        }
        ClientConnectionManager<?> clientConnectionManager = (ClientConnectionManager<?>) this.client.clients.get(this.key);
        if (clientConnectionManager == null) {
            return;
        }
        Api.AnyClient anyClient = clientConnectionManager.client;
        if (anyClient instanceof BaseServiceClient) {
            BaseServiceClient baseServiceClient = (BaseServiceClient) anyClient;
            boolean timed = this.timeout > 0;
            int version = baseServiceClient.apiVersion;
            if (options != null) {
                // With settings, timing also needs allowSilent, and the three codes come from the
                // settings.
                timed &= options.allowSilent;
                requestCode = options.requestCode;
                resultCode = options.resultCode;
                apiVersion = options.version;
                // A client with current info that doesn't require Google Play services takes its
                // timing flag and resultCode from the matching header instead, dropping the
                // allowSilent check; no matching header means no report.
                if (baseServiceClient.currentInfo != null && !baseServiceClient.requiresGooglePlayServices()) {
                    AuthRequest2 matchingRequest = findMatchingFeature(clientConnectionManager, baseServiceClient, this.attempt);
                    if (matchingRequest == null) {
                        return;
                    }
                    if (matchingRequest.enabled && this.timeout > 0) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    timed = enabled;
                    resultCode = matchingRequest.version;
                }
                clientVersion = version;
                reportTiming = timed;
            } else {
                // Without settings the defaults are apiVersion 0, requestCode 5000 and resultCode
                // 100, and timing depends only on the timeout.
                apiVersion = 0;
                requestCode = 5000;
                clientVersion = version;
                resultCode = 100;
                reportTiming = timed;
            }
            GoogleApiManager googleApiManager = this.client;
            // Checks run in this order. Success gives 0/0. An unsuccessful task without an
            // exception gives 100/-1. Otherwise the exception's status is used, or 101/-1 for any
            // other exception type.
            if (task.isSuccessful()) {
                statusCode = 0;
                errorCode = 0;
            } else if (task.getException() == null) {
                statusCode = 100;
                errorCode = -1;
            } else {
                Exception exception = task.getException();
                if (exception instanceof StatusException) {
                    Status status = ((StatusException) exception).status;
                    statusCode = status.statusCode;
                    ConnectionResult connectionResult = status.connectionResult;
                    // A status without a ConnectionResult reports error code -1.
                    errorCode = connectionResult == null ? -1 : connectionResult.errorCode;
                } else {
                    statusCode = 101;
                    errorCode = -1;
                }
            }
            if (reportTiming) {
                // Example: a timeout of 3000 started 1200 ms ago reports 3000, the current wall
                // clock and 1200; without timing the values are 0, 0 and -1.
                reportedTimeout = this.timeout;
                currentTimeMillis = System.currentTimeMillis();
                elapsedRealtime = (int) (SystemClock.elapsedRealtime() - this.startElapsedRealtime);
            } else {
                reportedTimeout = 0;
                currentTimeMillis = 0;
                elapsedRealtime = -1;
            }
            ConnectionParams report = new ConnectionParams(this.attempt, statusCode, errorCode, reportedTimeout, currentTimeMillis, null, null, clientVersion, elapsedRealtime);
            Handler handler = googleApiManager.handler;
            // PendingReport receives apiVersion, requestCode and resultCode, in that order.
            handler.sendMessage(handler.obtainMessage(18, new PendingReport(report, apiVersion, requestCode, resultCode)));
        }
    }

    /**
     * Returns the header only if it exists with forceRefresh, allows this attempt and attemptCount
     * is still below its version; otherwise null.
     */
    public static AuthRequest2 findMatchingFeature(ClientConnectionManager<?> clientConnectionManager, BaseServiceClient<?> baseServiceClient, int attempt) {
        boolean excluded;
        boolean listed;
        ParcelableBundle parcelableBundle = baseServiceClient.currentInfo;
        AuthRequest2 authRequest2 = parcelableBundle == null ? null : parcelableBundle.header;
        if (authRequest2 == null || !authRequest2.forceRefresh) {
            return null;
        }
        int[] scopeIds = authRequest2.scopeIds;
        // When scopeIds is present it is the allow list and permissionIds is never read.
        if (scopeIds != null) {
            int length = scopeIds.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    listed = false;
                    break;
                } else if (scopeIds[index] == attempt) {
                    listed = true;
                    break;
                } else {
                    index++;
                }
            }
            // only attempts listed here are reported
            if (!listed) {
                return null;
            }
        } else {
            // With no scopeIds, permissionIds is a deny list; if both are null, every attempt
            // passes.
            int[] permissionIds = authRequest2.permissionIds;
            if (permissionIds != null) {
                int length = permissionIds.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        excluded = false;
                        break;
                    } else if (permissionIds[index] == attempt) {
                        excluded = true;
                        break;
                    } else {
                        index++;
                    }
                }
                if (excluded) {
                    return null;
                }
            }
        }
        // Example: version 3 with attemptCount 0 returns the header; attemptCount 3 returns null.
        if (clientConnectionManager.attemptCount < authRequest2.version) {
            return authRequest2;
        }
        return null;
    }
}
