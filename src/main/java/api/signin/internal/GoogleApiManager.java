/*
 * Keeps a process-wide singleton that owns one ClientConnectionManager per ApiKey and drives them
 * through numbered messages handled on a shared "GoogleApiHandler" thread. Callers post codes to
 * the ClientHandler, and handleMessage dispatches on message.what. The handlers register and
 * connect clients, queue calls, fail calls after connection errors or missing features, time out
 * resumed connections and batch reports for a BatchSender. Most state, such as clients,
 * unfinishedKeys, pendingBatch and sendDelayMs, is changed by these handlers, while the instance
 * itself is created under the static lock. A connection error first tries to show a resolution
 * notification and otherwise comes back as message 5 to fail that client's queued calls.
 */
package api.signin.internal;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.ads3.Preconditions;
import app.api.core.ApiRequest;
import app.api.core.MissingFeatureException;
import app.binder.ClientHandler;
import collection.CompactSet;
import app.compat.PendingIntentFlags;
import app.media.MediaUtils;
import app.parcel2.PlayServicesUtil;
import app.parcel2.ConnectionResult;
import app.parcel2.Feature;
import app.parcel2.GoogleApiAvailability;
import app.platform.PlatformFeatures;
import app.platform.Versions;
import app.signin.auth.AvailabilityCache;
import app.signin.auth.ObjectUtils;
import app.signin.auth.ConnectionParams;
import app.signin.auth.ResultEnvelope;
import app.signin.auth.ServiceConnectionManager;
import app.signin.auth.SettingsManager;
import app.signin.auth.SignInOptions;
import app.telemetry.BatchSender;

public final class GoogleApiManager implements Handler.Callback {
    /**
     * Created lazily by getInstance under lock and then shared by the whole process.
     */
    @GuardedBy("lock")
    public static GoogleApiManager instance;
    /**
     * Both statuses use code 4. signOutStatus fails a queued call whose session id no longer
     * matches sessionCounter.
     */
    public static final Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.");
    public static final Status notSignedInStatus = new Status(4, "The user must be signed in to make this API call.");
    public static final Object lock = new Object();
    /**
     * Reports collected by message 18 while they wait for the delayed flush in message 17; null
     * when no batch is open.
     */
    public ResultEnvelope pendingBatch;
    public final Context context;
    public final GoogleApiAvailability availability;
    public final AvailabilityCache flags;
    public final AtomicInteger clientIdCounter;
    /**
     * Compared with each queued call's sessionId. A call from a different session is rejected if
     * its client requires an account.
     */
    public final AtomicInteger sessionCounter;
    /**
     * Maps each ApiKey to its ClientConnectionManager. The handlers look managers up here, and
     * message 10 removes them.
     */
    public final ConcurrentHashMap clients;
    @GuardedBy("lock")
    public final CompactSet pendingCalls;
    /**
     * Keys of clients that require an account. registerClient adds them, and message 10 shuts
     * those clients down and empties the set.
     */
    public final CompactSet unfinishedKeys;
    public BatchSender batchSender;
    /**
     * Delay in milliseconds for each client's message 12 timeout check. It starts at 10000, and
     * messages 1 and 6 set it to 10000 or 300000.
     */
    public long sendDelayMs;
    @NotOnlyInitialized
    public final ClientHandler handler;
    public volatile boolean featureSupported;
    /**
     * While this is true, canAutoConnect returns false; message 19 clears it.
     */
    public boolean reconnecting;

    /**
     * Builds a failure Status that carries the result's pendingIntent and the result itself. The
     * StringBuilder capacity equals the final text length: 63 is the two fixed pieces ("API: " is
     * 5, the rest is 58). A name of 4 characters and a result printing as 20 characters gives 87.
     */
    public static Status createUnavailableStatus(ApiKey<?> api, ConnectionResult connectionResult) {
        String name = api.name.name;
        String valueOf = String.valueOf(connectionResult);
        return new Status(1, 17, new StringBuilder(String.valueOf(name).length() + 63 + valueOf.length()).append("API: ").append(name).append(" is not available on this device. Connection failed with: ").append(valueOf).toString(), connectionResult.pendingIntent, connectionResult);
    }

    /**
     * Creates the singleton at most once under lock. The handler thread is shared through
     * ServiceConnectionManager and guarded by its instanceLock. Whichever caller comes first
     * creates and starts it with priority 9, and the manager then uses its Looper.
     */
    public static GoogleApiManager getInstance(Context paramContext) {
        synchronized (lock) {
            if (instance == null) {
                Looper looper;
                HandlerThread handlerThread;
                synchronized (ServiceConnectionManager.instanceLock) {
                    handlerThread = ServiceConnectionManager.handlerThread;
                    if (handlerThread == null) {
                        HandlerThread handlerThread2 = new HandlerThread("GoogleApiHandler", 9);
                        ServiceConnectionManager.handlerThread = handlerThread2;
                        handlerThread2.start();
                        handlerThread = ServiceConnectionManager.handlerThread;
                    }
                }
                looper = handlerThread.getLooper();
                // The application context is stored, not the context the caller passed in.
                Context context = paramContext.getApplicationContext();
                Object obj = GoogleApiAvailability.LOCK;
                instance = new GoogleApiManager(context, looper);
            }
            return instance;
        }
    }

    /**
     * Sets the defaults: a 10000 ms delay, a client id counter at 1 and a session counter at 0. It
     * then posts message 6, so the lifecycle registration runs later on the looper's thread rather
     * than the caller's.
     */
    public GoogleApiManager(Context context, Looper looper) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.INSTANCE;
        this.sendDelayMs = 10000;
        this.reconnecting = false;
        this.clientIdCounter = new AtomicInteger(1);
        this.sessionCounter = new AtomicInteger(0);
        this.clients = new ConcurrentHashMap(5, 0.75f, 1);
        this.pendingCalls = new CompactSet();
        this.unfinishedKeys = new CompactSet();
        this.featureSupported = true;
        this.context = context;
        this.handler = new ClientHandler(looper, this);
        this.availability = googleApiAvailability;
        this.flags = new AvailabilityCache();

        PackageManager why = context.getPackageManager();
        // The automotive flag is computed once into the static PlatformFeatures field and reused
        // afterwards. It is true only when Versions.isAtLeastN() holds and the package manager
        // reports the automotive feature.
        if (PlatformFeatures.automotive == null) {
            PlatformFeatures.automotive = Versions.isAtLeastN() && why.hasSystemFeature("android.hardware.type.automotive");
        }
        if (PlatformFeatures.automotive) {
            this.featureSupported = false;
        }
        ClientHandler clientHandler = this.handler;

        clientHandler.sendMessage(clientHandler.obtainMessage(6));
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        switch (i) {
            case 1:
                // A true flag selects 10000 ms and false selects 300000 ms. All pending 12
                // messages are removed first, so afterwards each registered key has exactly one
                // check scheduled at the new delay.
                boolean booleanValue = ((Boolean) message.obj).booleanValue();
                this.sendDelayMs = true == booleanValue ? 10000L : 300000L;
                this.handler.removeMessages(12);
                for (Object key : this.clients.keySet()) {
                    ApiKey apiKey = (ApiKey) key;
                    ClientHandler clientHandler = this.handler;
                    Message obtainMessage = clientHandler.obtainMessage(12, apiKey);
                    clientHandler.sendMessageDelayed(obtainMessage, this.sendDelayMs);
                }
                break;

            case 2:
                ((CheckRequest) message.obj).getClass();
                throw null;

            case 3:
                // Reconnects every registered client after discarding its last connection result.
                // checkHandlerThread is given the manager's handler before any manager state is
                // touched.
                for (ClientConnectionManager manager : (Collection<ClientConnectionManager>) this.clients.values()) {
                    Preconditions.checkHandlerThread(manager.context.handler);
                    manager.lastConnectionResult = null;
                    manager.connect();
                }
                break;

            case 4:
            case 8:
            case 13: {
                // Codes 4, 8 and 13 share this path. The call goes to the manager for its
                // request's key, which registerClient creates and connects if none exists yet.
                QueuedCall queuedCall = (QueuedCall) message.obj;
                ClientConnectionManager manager = (ClientConnectionManager) this.clients.get(queuedCall.request.apiKey);
                if (manager == null) {
                    manager = registerClient(queuedCall.request);
                }
                // calls queued before the latest sign-out fail instead of running
                if (manager.client.requiresAccount() && this.sessionCounter.get() != queuedCall.sessionId) {
                    queuedCall.call.setFailure(signOutStatus);
                    manager.shutdown();
                    break;
                }
                // A call that passes the session check joins the manager's queue.
                manager.enqueueCall(queuedCall.call);
                break;
            }

            case 5: {
                // arg1 carries the failing clientId that handleError set. The manager is found by
                // a linear scan because clients is keyed by ApiKey, not by id.
                int i2 = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult) message.obj;
                ClientConnectionManager manager = null;
                Iterator it = this.clients.values().iterator();
                while (it.hasNext()) {
                    ClientConnectionManager candidate = (ClientConnectionManager) it.next();
                    if (candidate.clientId == i2) {
                        manager = candidate;
                        break;
                    }
                }
                if (manager != null) {
                    int i3 = connectionResult.errorCode;
                    // Error code 13 is reported as a resolution the user canceled, with status 17;
                    // capacity 69 is the 67-character fixed text plus ": ". Any other code fails
                    // the calls with createUnavailableStatus.
                    if (i3 == 13) {
                        GoogleApiAvailability googleApiAvailability = this.availability;
                        int i4 = connectionResult.errorCode;
                        googleApiAvailability.getClass();
                        AtomicBoolean checked = PlayServicesUtil.sPrompted;
                        String errorString = ConnectionResult.errorCodeToString(i4);
                        String str = connectionResult.errorMessage;
                        manager.failAll(new Status(17, new StringBuilder(String.valueOf(errorString).length() + 69 + String.valueOf(str).length()).append("Error resolution was canceled by the user, original error message: ").append(errorString).append(": ").append(str).toString()));
                    } else {
                        manager.failAll(createUnavailableStatus(manager.key, connectionResult));
                    }
                } else {
                    // If no manager with that id remains, nothing is failed and the event is only
                    // logged.
                    Log.wtf("GoogleApiManager", new StringBuilder(76).append("Could not find API instance ").append(i2).append(" while trying to fail enqueued calls.").toString(), new Exception());
                }
                break;
            }

            case 6:
                // Runs only when the application context is an Application, because the callbacks
                // are registered on it.
                if (this.context.getApplicationContext() instanceof Application) {
                    Application application = (Application) this.context.getApplicationContext();
                    ServiceLauncher instance2 = ServiceLauncher.INSTANCE;
                    synchronized (instance2) {
                        // The registered flag is read and set under the launcher's monitor, so the
                        // callbacks are registered only once.
                        if (!instance2.registered) {
                            application.registerActivityLifecycleCallbacks(instance2);
                            application.registerComponentCallbacks(instance2);
                            instance2.registered = true;
                        }
                    }
                    HandlerNotifier handlerNotifier2 = new HandlerNotifier(this);
                    synchronized (instance2) {
                        instance2.listeners.add(handlerNotifier2);
                    }
                    // The memory-state check runs once per launcher. getAndSet lets only the
                    // caller that first flips checked set inBackground, and only when the process
                    // importance is above 100.
                    if (!instance2.checked.get()) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (!instance2.checked.getAndSet(true) && runningAppProcessInfo.importance > 100) {
                            instance2.inBackground.set(true);
                        }
                    }
                    // When inBackground is false, the timeout-check delay becomes 300000 ms;
                    // otherwise it keeps its current value.
                    if (!instance2.inBackground.get()) {
                        this.sendDelayMs = 300000L;
                        break;
                    }
                }
                break;

            case 7:
                // Registers and connects the client for the request, reusing an existing manager
                // if there is one.
                registerClient((ApiRequest) message.obj);
                break;

            case 9:
                // Reconnects only a manager that has a retry scheduled. Unknown keys and managers
                // without a pending retry are ignored.
                if (this.clients.containsKey(message.obj)) {
                    ClientConnectionManager manager = (ClientConnectionManager) this.clients.get(message.obj);
                    Preconditions.checkHandlerThread(manager.context.handler);
                    if (manager.retryScheduled) {
                        manager.connect();
                        break;
                    }
                }
                break;

            case 10: {
                // Removes and shuts down the manager for each key in unfinishedKeys, skipping keys
                // that have no manager left, then empties the set.
                Iterator iterator = this.unfinishedKeys.iterator();
                while (iterator.hasNext()) {
                    ClientConnectionManager manager = (ClientConnectionManager) this.clients.remove((ApiKey) iterator.next());
                    if (manager != null) {
                        manager.shutdown();
                    }
                }
                this.unfinishedKeys.clear();
                break;
            }
            case 11:
                if (this.clients.containsKey(message.obj)) {
                    ClientConnectionManager manager = (ClientConnectionManager) this.clients.get(message.obj);
                    Preconditions.checkHandlerThread(manager.context.handler);
                    // Only a manager still waiting on a retry times out. Its retry is cancelled,
                    // and its calls fail with status 21 when availability returns 18 (the text
                    // names a Play services update), or with 22 otherwise. Then the client is
                    // disconnected.
                    if (manager.retryScheduled) {
                        manager.cancelPendingRetry();
                        manager.failAll(manager.context.availability.isGooglePlayServicesAvailable(manager.context.context) == 18 ? new Status(21, "Connection timed out waiting for Google Play services update to complete.") : new Status(22, "API failed to connect while resuming due to an unknown error."));
                        manager.client.disconnect("Timing out connection while resuming.");
                        break;
                    }
                }
                break;
            case 12:
                // Runs the timeout check only for a key that is still registered; removed keys are
                // ignored.
                if (this.clients.containsKey(message.obj)) {
                    ((ClientConnectionManager) this.clients.get(message.obj)).checkTimeout(true);
                    break;
                }
                break;
            case 14:
                ((TimeoutRequest) message.obj).getClass();
                if (!this.clients.containsKey((Object) null)) {
                    throw null;
                } else {
                    ((ClientConnectionManager) this.clients.get((Object) null)).checkTimeout(false);
                    throw null;
                }
            case 15: {
                // A feature-check retry acts only if the manager still tracks this FeatureKey and
                // has no retry pending. A disconnected client reconnects, and a connected one
                // retries its pending calls.
                FeatureKey featureKey = (FeatureKey) message.obj;
                if (this.clients.containsKey(featureKey.clientKey)) {
                    ClientConnectionManager manager = (ClientConnectionManager) this.clients.get(featureKey.clientKey);
                    if (manager.featureChecks.contains(featureKey) && !manager.retryScheduled) {
                        if (!manager.client.isConnected()) {
                            manager.connect();
                            break;
                        } else {
                            manager.retryPendingCalls();
                            break;
                        }
                    }
                }
                break;
            }

            case 16: {
                FeatureKey featureKey = (FeatureKey) message.obj;
                if (this.clients.containsKey(featureKey.clientKey)) {
                    ClientConnectionManager manager = (ClientConnectionManager) this.clients.get(featureKey.clientKey);
                    // remove is true only the first time, so a key that was already handled or
                    // never added does nothing. The key's outstanding 15 and 16 messages are then
                    // cancelled so no retry follows.
                    if (manager.featureChecks.remove(featureKey)) {
                        manager.context.handler.removeMessages(15, featureKey);
                        manager.context.handler.removeMessages(16, featureKey);
                        Feature feature = featureKey.feature;
                        ArrayList arrayList = new ArrayList(manager.queue.size());
                        // collect queued calls that need the missing feature
                        for (ApiCall call : (LinkedList<ApiCall>) manager.queue) {
                            if (call instanceof FeatureCall) {
                                // A call is selected when any entry of its featuresFor array
                                // equals the feature under ObjectUtils.equal. A null array selects
                                // nothing.
                                Feature[] requiredFeatures = ((FeatureCall) call).featuresFor(manager);
                                if (requiredFeatures != null) {
                                    boolean z2 = false;
                                    int length = requiredFeatures.length;
                                    int i5 = 0;
                                    while (true) {
                                        if (i5 < length) {
                                            if (!ObjectUtils.equal(requiredFeatures[i5], feature)) {
                                                i5++;
                                                continue;
                                            }
                                            if (i5 >= 0) {
                                                z2 = true;
                                            }
                                        }
                                        break;
                                    }
                                    if (z2) {
                                        arrayList.add(call);
                                    }
                                }
                            }
                        }
                        // Removal waits until after the scan because removing from the LinkedList
                        // inside its for-each loop would throw ConcurrentModificationException.
                        // Each removed call gets a MissingFeatureException naming the feature.
                        int size = arrayList.size();
                        for (int i7 = 0; i7 < size; i7++) {
                            ApiCall call = (ApiCall) arrayList.get(i7);
                            manager.queue.remove(call);
                            call.onException(new MissingFeatureException(feature));
                        }
                    }
                }
                break;
            }

            case 17:
                // Flushes the open batch when its timer fires. The batch is sent if its status
                // code is above 0 or canAutoConnect allows it, and it is discarded either way.
                ResultEnvelope resultEnvelope = this.pendingBatch;
                if (resultEnvelope != null) {
                    if (resultEnvelope.statusCode > 0 || canAutoConnect()) {
                        if (this.batchSender == null) {
                            // The BatchSender is created on first use and kept for later sends.
                            this.batchSender = new BatchSender(this.context);
                        }
                        this.batchSender.send(resultEnvelope);
                    }
                    this.pendingBatch = null;
                }
                break;
            case 18:
                PendingReport pendingReport = (PendingReport) message.obj;
                // A zero delay sends the report at once in an envelope of its own and leaves any
                // open batch untouched.
                if (pendingReport.delay == 0) {
                    ResultEnvelope resultEnvelope2 = new ResultEnvelope(pendingReport.code, Arrays.asList(pendingReport.report));
                    if (this.batchSender == null) {
                        this.batchSender = new BatchSender(this.context);
                    }
                    this.batchSender.send(resultEnvelope2);
                    break;
                } else {
                    ResultEnvelope currentBatch = this.pendingBatch;
                    if (currentBatch != null) {
                        List list2 = currentBatch.entries;
                        // An open batch is flushed early when the new report's code differs or its
                        // entry count has reached the report's retries; otherwise the report is
                        // appended. With retries 3 and a same-code batch of 2 entries, the report
                        // becomes the third entry. The next same-code report flushes those 3 and
                        // starts a new batch.
                        if (currentBatch.statusCode != pendingReport.code || (list2 != null && list2.size() >= pendingReport.retries)) {
                            // The pending 17 timer is removed so it cannot fire against the next
                            // batch.
                            this.handler.removeMessages(17);
                            ResultEnvelope resultEnvelope3 = this.pendingBatch;
                            if (resultEnvelope3 != null) {
                                if (resultEnvelope3.statusCode > 0 || canAutoConnect()) {
                                    if (this.batchSender == null) {
                                        this.batchSender = new BatchSender(this.context);
                                    }
                                    this.batchSender.send(resultEnvelope3);
                                }
                                this.pendingBatch = null;
                            }
                        } else {
                            ResultEnvelope resultEnvelope4 = this.pendingBatch;
                            ConnectionParams report = pendingReport.report;
                            if (resultEnvelope4.entries == null) {
                                resultEnvelope4.entries = new ArrayList<>();
                            }
                            resultEnvelope4.entries.add(report);
                        }
                    }
                    // A new batch starts whenever none is open, including right after an early
                    // flush, and only then is a 17 timer scheduled. Appended reports ride on the
                    // first report's timer.
                    if (this.pendingBatch == null) {
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.add(pendingReport.report);
                        this.pendingBatch = new ResultEnvelope(pendingReport.code, arrayList2);
                        ClientHandler clientHandler2 = this.handler;
                        clientHandler2.sendMessageDelayed(clientHandler2.obtainMessage(17), pendingReport.delay);
                        break;
                    }
                }
                break;

            case  19:
                // Clears reconnecting, so canAutoConnect passes its first check again.
                this.reconnecting = false;
                break;
            default:
                // An unknown code is logged, and the method returns false.
                Log.w("GoogleApiManager", new StringBuilder(31).append("Unknown message id: ").append(i).toString());
                return false;
        }
        return true;
    }

    /**
     * Returns false while reconnecting, or when sign-in settings exist with forceRefresh off.
     * Otherwise it reads the cache entry for 203400000, passing -1, and returns true only when the
     * result is -1 or 0.
     */
    public final boolean canAutoConnect() {
        if (this.reconnecting) {
            return false;
        }
        SignInOptions signInOptions = SettingsManager.getInstance().settings;
        if (signInOptions != null) {
            if (!signInOptions.forceRefresh)
                return false;
        }
        int i = this.flags.cache.get(203400000, -1);
        return i == -1 || i == 0;
    }

    /**
     * Returns true only after posting an error notification meant to resolve the failure; instant
     * apps get false. A non-zero error that carries its own pendingIntent reuses it. Otherwise an
     * intent is built from the availability's resolution intent, and if there is none the method
     * returns false.
     */
    public final boolean tryStartResolution(ConnectionResult connectionResult, int i) {
        GoogleApiAvailability googleApiAvailability = this.availability;
        Context context = this.context;
        googleApiAvailability.getClass();
        PendingIntent pendingIntent;
        if (MediaUtils.isInstantApp(context)) {
            return false;
        }
        if (connectionResult.errorCode != 0 && connectionResult.pendingIntent != null) {
            pendingIntent = connectionResult.pendingIntent;
        } else {
            Intent errorResolutionIntent = googleApiAvailability.getErrorResolutionIntent(connectionResult.errorCode, context, null);
            pendingIntent = errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, PendingIntentFlags.FLAG_IMMUTABLE | 134217728);
        }
        if (pendingIntent == null) {
            return false;
        } else {
            int errorCode = connectionResult.errorCode;
            int activityCode = GoogleApiActivity.RESOLUTION_REQUEST_CODE;
            // The notification opens GoogleApiActivity and passes three extras: the resolution
            // intent, the failing client id i, and notify_manager set to true.
            Intent intent = new Intent(context, GoogleApiActivity.class);
            intent.putExtra("pending_intent", pendingIntent);
            intent.putExtra("failing_client_id", i);
            intent.putExtra("notify_manager", true);
            googleApiAvailability.showErrorNotification(context, errorCode, PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.FLAG_IMMUTABLE | 134217728));
            return true;
        }
    }

    /**
     * Reuses the manager stored for the request's key, or creates and stores a new one, and calls
     * connect on each call, even for an existing manager. Keys of clients that require an account
     * go into unfinishedKeys so message 10 can shut those clients down.
     */
    public final ClientConnectionManager<?> registerClient(ApiRequest<?> apiRequest) {
        ApiKey<?> api = apiRequest.apiKey;
        ClientConnectionManager manager = (ClientConnectionManager) this.clients.get(api);
        if (manager == null) {
            manager = new ClientConnectionManager<>(this, apiRequest);
            this.clients.put(api, manager);
        }
        if (manager.client.requiresAccount()) {
            this.unfinishedKeys.add(api);
        }
        manager.connect();
        return manager;
    }

    /**
     * When no resolution notification could be shown, posts message 5 with the client id in arg1,
     * so the handler thread fails that client's queued calls.
     */
    public final void handleError(ConnectionResult connectionResult, int i) {
        if (!tryStartResolution(connectionResult, i)) {
            ClientHandler clientHandler = this.handler;
            clientHandler.sendMessage(clientHandler.obtainMessage(5, i, 0, connectionResult));
        }
    }
}
