/*
 * Runs one API client's connection on the GoogleApiManager handler thread: it holds ApiCall
 * objects in a queue, runs them once the client is connected, and fails or holds them when
 * connecting fails. Client callbacks such as onConnected and onConnectionSuspended hop onto the
 * handler's looper when they arrive on another thread, and most methods call checkHandlerThread
 * first, so queue, lastConnectionResult and retryScheduled are changed from that thread.
 * enqueueCall either runs a call at once or queues it and starts connect. resetState drains the
 * queue after a connection. handleFailure and onConnectionLost fail queued calls and post delayed
 * handler messages keyed by this.key. A call needing a feature the client lacks stays queued while
 * messages keyed by a FeatureKey, tracked in featureChecks, are pending.
 */
package api.signin.internal;


import ads.client.DatabaseHelper;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.ads2.DeferredAction;
import app.ads2.DispatchTask;
import app.ads3.Preconditions;
import app.api.core.Api;
import app.api.core.ApiHelper;
import app.api.core.ApiRequest;
import app.api.core.MissingFeatureException;
import app.binder.ClientHandler;
import app.common.ClientHandle;
import app.signin.config.FeatureSet;
import app.parcel2.ConnectionResult;
import app.parcel2.Feature;
import app.reconnect.ReconnectableClient;
import app.signin.auth.AuthRequest;
import app.signin.auth.BaseServiceClient;
import app.signin.auth.ObjectUtils;
import app.signin.client.SignInClientSettings;
import app.tasks.TaskCompletionSource;
import collection.ListMap;
import collection.TimestampMap;

public final class ClientConnectionManager<O extends Api.ApiOptions> implements ApiHelper.ClientListener, ApiHelper.ClientCallbacks {
    /**
     * checkTimeout reads its pendingCallbacks and activeCallbacks sets, and fail is called on it
     * when the connection is lost and on shutdown.
     */
    public final Callbacks callbacks;
    @NotOnlyInitialized
    public final Api.AnyClient client;
    /**
     * Starts at 0 in the constructor and is not changed here;
     * ConnectionStatusTask.findMatchingFeature reports only while it is below a header's version.
     */
    public int attemptCount;
    public final int clientId;
    /**
     * Non-null only when the client reported requiresAccount() at construction; connect and
     * handleFailure check for or assume that.
     */
    public final SignInClientImpl connectionMonitor;
    public final ApiKey<O> key;
    public final GoogleApiManager context;
    /**
     * Calls waiting to run, in arrival order: enqueueCall appends, and retryPendingCalls and
     * failCalls remove.
     */
    public final LinkedList queue;
    /**
     * Set by onConnectionLost, or by handleFailure on error code 18, and cleared by
     * cancelPendingRetry, which removes messages 9 and 11 for this key only while it is true.
     */
    public boolean retryScheduled;
    /**
     * Set only when handleFailure ran with an empty queue, so a later enqueueCall can report that
     * failure again instead of reconnecting; cleared on success, on loss and at the start of each
     * handleFailure.
     */
    public ConnectionResult lastConnectionResult = null;
    public final HashSet activeTasks = new HashSet();
    /**
     * Keyed by ListenerKey, as shutdown's cast shows; checkTimeout refuses to disconnect while it
     * has any entry.
     */
    public final HashMap clients = new HashMap();
    /**
     * A list searched with indexOf, so FeatureKey.equals stops a second entry for the same client
     * key and feature.
     */
    public final ArrayList featureChecks = new ArrayList();

    @Override
    public final void onConnectionSuspended(int reason) {
        // Runs at once on the handler's looper; from any other thread it posts
        // ConnectionSuspendedTask so the state change still happens on that thread.
        if (Looper.myLooper() == this.context.handler.getLooper()) {
            onConnectionLost(reason);
        } else {
            this.context.handler.post(new ConnectionSuspendedTask(this, reason));
        }
    }

    @Override
    public final void onResult(ConnectionResult result) {
        handleFailure(result, null);
    }

    /**
     * Returns true only when connected with no registered listeners and no pending or active
     * callbacks, after passing a timeout text to disconnect. If callbacks are still
     * outstanding, reschedule re-arms message 12 instead.
     */
    public final boolean checkTimeout(boolean reschedule) {
        Preconditions.checkHandlerThread(this.context.handler);
        // A disconnected client, or one with any entry in clients, is left alone, and message 12
        // is not re-armed in that case.
        if (!this.client.isConnected() || this.clients.size() != 0) {
            return false;
        }
        Callbacks callbacks = this.callbacks;
        if (!(callbacks.pendingCallbacks.isEmpty() && callbacks.activeCallbacks.isEmpty())) {
            if (reschedule) {
                scheduleNextRetry();
            }
            return false;
        }
        this.client.disconnect("Timing out service connection.");
        return true;
    }

    public final void connect() {
        Preconditions.checkHandlerThread(this.context.handler);
        // Does nothing if the client is already connected or reports requiresGooglePlayServices.
        if (!this.client.isConnected() && !this.client.requiresGooglePlayServices()) {
            try {
                GoogleApiManager googleApiManager = this.context;
                int availability = googleApiManager.flags.getAvailability(googleApiManager.context, this.client);
                // Any non-zero availability becomes the result code of a ConnectionResult passed
                // to handleFailure, and the client's connect is never called.
                if (availability != 0) {
                    ConnectionResult connectionResult = new ConnectionResult(availability, null);
                    String name = this.client.getClass().getName();
                    String obj = connectionResult.toString();
                    // 35 is the length of the two fixed pieces, 16 for "The service for " plus 19
                    // for " is not available: ".
                    StringBuilder sb = new StringBuilder(name.length() + 35 + obj.length());
                    sb.append("The service for ");
                    sb.append(name);
                    sb.append(" is not available: ");
                    sb.append(obj);
                    Log.w("GoogleApiManager", sb.toString());
                    handleFailure(connectionResult, null);
                    return;
                }
            } catch (IllegalStateException e) {
                // Code 10 is passed together with the exception, so handleFailure fails queued
                // calls with that exception whenever any are queued.
                handleFailure(new ConnectionResult(10), e);
                return;
            }
            Api.AnyClient anyClient = this.client;
            // Passed to anyClient.connect below and, when an account is required, also stored as
            // the sign-in manager's pendingCallback.
            SignInCoordinator signInCoordinator = new SignInCoordinator(this.context, anyClient, this.key);
            if (anyClient.requiresAccount()) {
                SignInClientImpl signInClientManager = this.connectionMonitor;
                Preconditions.checkNotNull(signInClientManager);
                ClientHandle clientHandle = signInClientManager.clientSettings;
                // Any earlier sign-in client is disconnected before a new one replaces it in
                // clientSettings.
                if (clientHandle != null) {
                    ((BaseServiceClient) clientHandle).disconnect();
                }
                signInClientManager.options.sessionId = System.identityHashCode(signInClientManager);
                FeatureSet featureFlags = signInClientManager.featureFlags;
                AuthRequest options = signInClientManager.options;
                ClientHandle signInClient = (ClientHandle) featureFlags.createClient(signInClientManager.context, signInClientManager.handler.getLooper(), options, options.clientSettings, signInClientManager, signInClientManager);
                signInClientManager.clientSettings = signInClient;
                signInClientManager.pendingCallback = signInCoordinator;
                Set<Scope> set = signInClientManager.scopes;
                // With no scopes it posts DeferredAction(1, ...) to the sign-in handler rather
                // than connecting the new sign-in client.
                if (set == null || set.isEmpty()) {
                    signInClientManager.handler.post(new DeferredAction(1, signInClientManager));
                } else {
                    ((SignInClientSettings) signInClient).connect(((SignInClientSettings) signInClient).new ServiceInitCallback());
                }
            }
            // A SecurityException from connect is reported as result code 10, the same as the
            // IllegalStateException above.
            try {
                // The main client connects only after the sign-in client above has been created
                // and started.
                anyClient.connect(signInCoordinator);
            } catch (SecurityException e) {
                handleFailure(new ConnectionResult(10), e);
            }
        }
    }

    public final void enqueueCall(ApiCall call) {
        Preconditions.checkHandlerThread(this.context.handler);
        if (this.client.isConnected()) {
            // A call that runs re-arms message 12; a call that tryExecuteCall leaves waiting on a
            // feature is queued.
            if (tryExecuteCall(call)) {
                scheduleNextRetry();
                return;
            }
            this.queue.add(call);
            return;
        }
        this.queue.add(call);
        ConnectionResult connectionResult = this.lastConnectionResult;
        // Example: a remembered result with a non-zero errorCode and a pendingIntent goes back
        // through handleFailure with no new connect; with a null pendingIntent, connect is tried.
        if (connectionResult != null && (connectionResult.errorCode != 0 && connectionResult.pendingIntent != null)) {
            handleFailure(connectionResult, null);
        } else {
            connect();
        }
    }

    /**
     * Called from resetState with SUCCESS, from handleFailure with the failure, and from shutdown
     * with code 4; with activeTasks empty it only clears the set.
     */
    public final void cancelAll(ConnectionResult connectionResult) {
        Iterator it = this.activeTasks.iterator();
        if (it.hasNext()) {
            ActiveTask activeTask = (ActiveTask) it.next();
            if (ObjectUtils.equal(connectionResult, ConnectionResult.SUCCESS)) {
                this.client.getPackageName();
            }
            activeTask.getClass();
            throw null;
        }
        this.activeTasks.clear();
    }

    public final void onConnectionLost(int reason) {
        Preconditions.checkHandlerThread(this.context.handler);
        this.lastConnectionResult = null;
        // Marks the two messages posted below so that cancelPendingRetry can remove them once a
        // connection succeeds.
        this.retryScheduled = true;
        Callbacks callbacks = this.callbacks;
        String disconnectReason = this.client.getLastDisconnectMessage();
        callbacks.getClass();
        StringBuilder sb = new StringBuilder("The connection to Google Play services was lost");
        // Example: reason 1 gives "...was lost due to service disconnection.", reason 3 names the
        // dead object, any other value keeps the bare sentence; a non-null last disconnect message
        // is appended in each case.
        if (reason == 1) {
            sb.append(" due to service disconnection.");
        } else if (reason == 3) {
            sb.append(" due to dead object exception.");
        }
        if (disconnectReason != null) {
            sb.append(" Last reason for disconnect: ");
            sb.append(disconnectReason);
        }
        callbacks.fail(true, new Status(20, sb.toString()));
        GoogleApiManager googleApiManager = this.context;
        Handler handler = googleApiManager.handler;
        // Message 9 after 5000 ms and message 11 after 120000 ms, both with this.key as obj, so
        // removeMessages in cancelPendingRetry targets only this client's messages.
        Message obtain = Message.obtain(handler, 9, this.key);
        this.context.getClass();
        handler.sendMessageDelayed(obtain, 5000L);
        GoogleApiManager googleApiManager2 = this.context;
        Handler handler2 = googleApiManager2.handler;
        Message obtain2 = Message.obtain(handler2, 11, this.key);
        this.context.getClass();
        handler2.sendMessageDelayed(obtain2, 120000L);
        this.context.flags.cache.clear();
        Iterator it = this.clients.values().iterator();
        if (it.hasNext()) {
            ((DatabaseHelper) it.next()).getClass();
            throw null;
        }
    }

    public final boolean isCancelled(ConnectionResult connectionResult) {
        // Takes the shared lock, then returns false for any input, so each caller's !isCancelled
        // test passes.
        synchronized (GoogleApiManager.lock) {
            GoogleApiManager googleApiManager = this.context;
            googleApiManager.getClass();
        }
        return false;
    }

    public final void cancelPendingRetry() {
        // Without a flagged retry there is nothing to remove.
        if (this.retryScheduled) {
            this.context.handler.removeMessages(11, this.key);
            this.context.handler.removeMessages(9, this.key);
            this.retryScheduled = false;
        }
    }

    public final void failCalls(Status status, RuntimeException e, boolean z) {
        Preconditions.checkHandlerThread(this.context.handler);
        boolean z2 = false;
        if (status == null) {
            z2 = true;
        }
        boolean z3 = e == null;
        // Exactly one of status and e must be non-null. Example: status set and e null gives false
        // and true, which passes; both null gives true and true, which throws.
        if (z2 == z3) {
            StringBuilder sb = new StringBuilder(27);
            sb.append("Status XOR exception should be null");
            throw new IllegalArgumentException(sb.toString());
        }
        Iterator it = this.queue.iterator();
        while (it.hasNext()) {
            ApiCall call = (ApiCall) it.next();
            // With z true only calls whose statusCode is 2 are failed and removed, and the others
            // stay queued; with z false every queued call is failed.
            if (!z || call.statusCode == 2) {
                if (status != null) {
                    call.setFailure(status);
                } else {
                    call.onException(e);
                }
                // Removal goes through the iterator because the queue is changed while it is
                // walked.
                it.remove();
            }
        }
    }

    public final void failAll(Status status) {
        Preconditions.checkHandlerThread(this.context.handler);
        // Fails every queued call, whatever its statusCode.
        failCalls(status, null, false);
    }

    public final void shutdown() {
        Preconditions.checkHandlerThread(this.context.handler);
        Status status = GoogleApiManager.signOutStatus;
        // Order: queued calls fail first, then callbacks get the same sign-out status, so the
        // removal calls queued below are not failed by it.
        failAll(status);
        Callbacks callbacks = this.callbacks;
        callbacks.getClass();
        callbacks.fail(false, status);
        // Keys are snapshotted into an array so the loop does not walk the live key set while
        // calls are enqueued.
        ListenerKey[] listenerKeys = (ListenerKey[]) this.clients.keySet().toArray(new ListenerKey[0]);
        for (ListenerKey listenerKey : listenerKeys) {
            enqueueCall(new ListenerRemovalCall(listenerKey, new TaskCompletionSource<>()));
        }
        cancelAll(new ConnectionResult(4));
        if (this.client.isConnected()) {
            // Only a still-connected client gets a ManagerRef pointing back at this manager.
            this.client.setResultListener(new ManagerRef(this));
        }
    }

    public final void handleFailure(ConnectionResult connectionResult, RuntimeException runtimeException) {
        ClientHandle clientHandle;
        Preconditions.checkHandlerThread(this.context.handler);
        SignInClientImpl signInClientManager2 = this.connectionMonitor;
        // An active sign-in client is disconnected first, for every kind of failure.
        if (signInClientManager2 != null && (clientHandle = signInClientManager2.clientSettings) != null) {
            ((BaseServiceClient) clientHandle).disconnect();
        }
        Preconditions.checkHandlerThread(this.context.handler);
        this.lastConnectionResult = null;
        this.context.flags.cache.clear();
        cancelAll(connectionResult);
        if (this.client instanceof ReconnectableClient) {
            // For a ReconnectableClient, any code but 24 sets reconnecting and posts message 19
            // after 300000 ms.
            if (connectionResult.errorCode != 24) {
                this.context.reconnecting = true;
                Handler handler = this.context.handler;
                handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
            }
        }
        // The first matching branch decides: code 4 fails everything with notSignedInStatus, an
        // empty queue remembers the result for enqueueCall, an exception fails all calls with it,
        // featureSupported fails only statusCode-2 calls, and otherwise all calls fail.
        if (connectionResult.errorCode == 4) {
            failAll(GoogleApiManager.notSignedInStatus);
        } else if (this.queue.isEmpty()) {
            this.lastConnectionResult = connectionResult;
        } else if (runtimeException != null) {
            Preconditions.checkHandlerThread(this.context.handler);
            failCalls(null, runtimeException, false);
        } else if (this.context.featureSupported) {
            failCalls(GoogleApiManager.createUnavailableStatus(this.key, connectionResult), null, true);
            // Any calls left after the partial failure are held only if no resolution starts;
            // tryStartResolution is called only when calls remain.
            if (!this.queue.isEmpty() && !isCancelled(connectionResult) && !this.context.tryStartResolution(connectionResult, this.clientId)) {
                // Example: code 18 with calls left and no resolution sets retryScheduled, so the
                // calls stay queued and message 9 fires after 5000 ms; without the flag they all
                // fail.
                if (connectionResult.errorCode == 18) {
                    this.retryScheduled = true;
                }
                if (!this.retryScheduled) {
                    failAll(GoogleApiManager.createUnavailableStatus(this.key, connectionResult));
                    return;
                }
                GoogleApiManager googleApiManager2 = this.context;
                Handler handler2 = googleApiManager2.handler;
                Message obtain = Message.obtain(handler2, 9, this.key);
                this.context.getClass();
                handler2.sendMessageDelayed(obtain, 5000L);
            }
        } else {
            failAll(GoogleApiManager.createUnavailableStatus(this.key, connectionResult));
        }
    }

    @Override
    public final void onConnected() {
        // Same thread hop as onConnectionSuspended, through DispatchTask(1, this).
        if (Looper.myLooper() == this.context.handler.getLooper()) {
            resetState();
        } else {
            this.context.handler.post(new DispatchTask(1, this));
        }
    }

    public final void resetState() {
        Preconditions.checkHandlerThread(this.context.handler);
        this.lastConnectionResult = null;
        cancelAll(ConnectionResult.SUCCESS);
        // Removes messages 9 and 11 left by an earlier loss or failure before the queue is
        // drained, then re-arms message 12.
        cancelPendingRetry();
        Iterator it = this.clients.values().iterator();
        if (it.hasNext()) {
            ((DatabaseHelper) it.next()).getClass();
            throw null;
        }
        retryPendingCalls();
        scheduleNextRetry();
    }

    /**
     * Returns true when the call was run or failed for good, and false when it waits on a missing
     * feature, so callers keep it queued.
     */
    public final boolean tryExecuteCall(ApiCall call) {
        if (call instanceof FeatureCall) {
            FeatureCall featureCall = (FeatureCall) call;
            Feature[] featuresFor = featureCall.featuresFor(this);
            Feature missingFeature = null;
            // A null or empty list of needed features means the call runs without any check.
            if (featuresFor != null && featuresFor.length != 0) {
                Feature[] available = this.client.getRequiredFeatures();
                if (available == null) {
                    available = new Feature[0];
                }
                // Maps each feature the client offers from name to version.
                ListMap timestampMap = new TimestampMap<>(available.length);
                for (Feature feature : available) {
                    timestampMap.put(feature.name, feature.getVersion());
                }
                for (Feature feature2 : featuresFor) {
                    Long availableVersion = (Long) timestampMap.getOrDefault(feature2.name, null);
                    // Example: a call needing version 3 of a name is blocked if the client offers
                    // version 2 or lacks the name, and runs with version 3 or higher; only the
                    // first missing feature is kept.
                    if (availableVersion == null || availableVersion.longValue() < feature2.getVersion()) {
                        missingFeature = feature2;
                        break;
                    }
                }
            }
            if (missingFeature == null) {
                // deliver runs before execute; a DeadObjectException suspends and disconnects the
                // client, yet true is still returned, so the call leaves the queue.
                call.deliver(this.callbacks, this.client.requiresAccount());
                try {
                    call.execute(this);
                } catch (DeadObjectException e) {
                    onConnectionSuspended(1);
                    this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
                }
                return true;
            }
            String name = this.client.getClass().getName();
            String str = missingFeature.name;
            long version = missingFeature.getVersion();
            // 77 covers the fixed text (53 characters before the name, 4 after) plus 20 characters
            // for the longest signed long.
            StringBuilder sb = new StringBuilder(name.length() + 77 + String.valueOf(str).length());
            sb.append(name);
            sb.append(" could not execute call because it requires feature (");
            sb.append(str);
            sb.append(", ");
            sb.append(version);
            sb.append(").");
            Log.w("GoogleApiManager", sb.toString());
            // Without feature support, or when shouldRetry refuses, the call fails with
            // MissingFeatureException and counts as handled.
            if (!this.context.featureSupported || !featureCall.shouldRetry(this)) {
                featureCall.onException(new MissingFeatureException(missingFeature));
                return true;
            } else {
                FeatureKey featureKey = new FeatureKey(this.key, missingFeature);
                int indexOf = this.featureChecks.indexOf(featureKey);
                // For a known key only message 15 is re-armed; the stored instance is used because
                // Handler.removeMessages matches obj by reference.
                if (indexOf >= 0) {
                    FeatureKey featureKey2 = (FeatureKey) this.featureChecks.get(indexOf);
                    this.context.handler.removeMessages(15, featureKey2);
                    GoogleApiManager googleApiManager = this.context;
                    Handler handler = googleApiManager.handler;
                    Message obtain = Message.obtain(handler, 15, featureKey2);
                    this.context.getClass();
                    handler.sendMessageDelayed(obtain, 5000L);
                } else {
                    // A new key gets message 15 after 5000 ms and message 16 after 120000 ms, and
                    // a resolution is tried with result code 2.
                    this.featureChecks.add(featureKey);
                    GoogleApiManager googleApiManager2 = this.context;
                    Handler handler2 = googleApiManager2.handler;
                    Message obtain2 = Message.obtain(handler2, 15, featureKey);
                    this.context.getClass();
                    handler2.sendMessageDelayed(obtain2, 5000L);
                    GoogleApiManager googleApiManager3 = this.context;
                    Handler handler3 = googleApiManager3.handler;
                    Message obtain3 = Message.obtain(handler3, 16, featureKey);
                    this.context.getClass();
                    handler3.sendMessageDelayed(obtain3, 120000L);
                    ConnectionResult connectionResult = new ConnectionResult(2, null);
                    if (!isCancelled(connectionResult)) {
                        this.context.tryStartResolution(connectionResult, this.clientId);
                    }
                }
            }
            return false;
        }
        call.deliver(this.callbacks, this.client.requiresAccount());
        try {
            call.execute(this);
        } catch (DeadObjectException e) {
            onConnectionSuspended(1);
            this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
        }
        return true;
    }

    public final void scheduleNextRetry() {
        // Any pending message 12 for this key is replaced, so only one is queued with a fresh
        // sendDelayMs delay.
        this.context.handler.removeMessages(12, this.key);
        Handler handler = this.context.handler;
        Message obtainMessage = handler.obtainMessage(12, this.key);
        handler.sendMessageDelayed(obtainMessage, this.context.sendDelayMs);
    }

    public final void retryPendingCalls() {
        // Iterates a copy because queue.remove runs inside the loop; it stops once the client is
        // disconnected, for instance after a DeadObjectException.
        ArrayList arrayList = new ArrayList(this.queue);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ApiCall apiCall = (ApiCall) arrayList.get(i);
            if (!this.client.isConnected()) {
                return;
            }
            if (tryExecuteCall(apiCall)) {
                // Calls for which tryExecuteCall returns false stay queued in their order.
                this.queue.remove(apiCall);
            }
        }
    }

    public ClientConnectionManager(GoogleApiManager googleApiManager, ApiRequest<O> apiRequest) {
        this.context = googleApiManager;
        this.queue = new LinkedList();
        this.attemptCount = 0;
        Looper looper = googleApiManager.handler.getLooper();
        AuthRequest.Builder builder = apiRequest.getBuilder();
        AuthRequest signInOptions = new AuthRequest(builder.account, builder.scopes, builder.packageName, builder.accountName);
        Api.AbstractClientBuilder<?, O> abstractClientBuilder = apiRequest.api.clientBuilder;
        Preconditions.checkNotNull(abstractClientBuilder);
        // This manager is passed as both connection listener and connection callbacks.
        Api.AnyClient buildClientCompat = abstractClientBuilder.buildClientCompat(apiRequest.context, looper, signInOptions, apiRequest.settings, this, this);
        String actionName = apiRequest.actionName;
        // actionName is copied onto the client only when it is non-null and the client is a
        // BaseServiceClient.
        if (!(actionName == null || !(buildClientCompat instanceof BaseServiceClient))) {
            ((BaseServiceClient) buildClientCompat).actionName = actionName;
        }
        if (!(actionName == null || !(buildClientCompat instanceof ActionClient))) {
            ((ActionClient) buildClientCompat).getClass();
        }
        this.client = buildClientCompat;
        this.key = apiRequest.apiKey;
        this.callbacks = new Callbacks();
        this.clientId = apiRequest.clientId;
        if (this.client.requiresAccount()) {
            Context context = googleApiManager.context;
            ClientHandler clientHandler = googleApiManager.handler;
            Object defaultFeatures = SignInClientImpl.defaultFeatures;
            AuthRequest.Builder builder2 = apiRequest.getBuilder();
            // A second AuthRequest is built from getBuilder() fields for the sign-in manager
            // instead of reusing signInOptions.
            this.connectionMonitor = new SignInClientImpl(context, clientHandler, new AuthRequest(builder2.account, builder2.scopes, builder2.packageName, builder2.accountName));
            return;
        }
        this.connectionMonitor = null;
    }
}
