/*
 * Manages a client's connection to a service in com.google.android.gms through an integer state
 * held under lock. The states are 1 after disconnect, 2 or 3 while connecting, 4 when connected
 * with a service interface, and 5, which makes requireService throw DeadObjectException. connect
 * checks Play services availability, and setState(2) then binds through the
 * ServiceConnectionManager. Bind failures and broker results reach ClientHandler as numbered
 * messages stamped with lastRequestId, which disconnect and stale rebinds increment. disconnect
 * bumps that id, detaches queued tasks, clears the broker and then unbinds.
 */
package app.signin.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import app.ads3.Preconditions;
import app.parcel2.ApiAvailability;
import app.parcel2.ConnectionResult;
import app.parcel2.Feature;
import api.signin.internal.DisconnectRunnable;
import api.signin.internal.ManagerRef;
import app.signin.auth.AutoConnectClient;

public abstract class BaseServiceClient<T extends IInterface> {
    /**
     * Guards state, service and connection; setState, isConnecting, isConnected, requireService
     * and setStateIfCurrent all synchronize on it.
     */
    public final Object lock = new Object();
    @GuardedBy(value="mServiceBrokerLock")
    public GmsServiceBroker brokerService;
    /**
     * Guards brokerService: getRemoteService calls through the broker and disconnect nulls it,
     * both while holding this lock.
     */
    public final Object brokerLock = new Object();
    @GuardedBy(value="mLock")
    public int state = 1;
    public final Context context;
    public final ServiceConnectionManager supervisor;
    public final ApiAvailability apiAvailability;
    public final ClientHandler handler;
    /**
     * BaseTask entries that disconnect detaches by nulling each task's result and then clearing
     * the list; every access synchronizes on the list itself.
     */
    public final ArrayList proxyList = new ArrayList<>();
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    public final int apiVersion;
    public final String serviceClassName;
    public volatile String actionName;
    public ConnectionResult lastResult = null;
    public boolean pendingRetry = false;
    public volatile ParcelableBundle currentInfo = null;
    public volatile String lastDisconnectMessage = null;
    /**
     * One shared zero-length array, used as the default of getApiFeatures and always written to
     * the request's features field.
     */
    public static final Feature[] EMPTY_FEATURES;
    @GuardedBy(value="mLock")
    public IInterface service;
    @GuardedBy(value="mLock")
    public GmsServiceConnection connection;
    /**
     * Counter stamped into handler messages, new connections and broker callbacks; it is read at
     * each use and incremented by disconnect and by setState when it replaces a leftover binding.
     */
    public AtomicInteger lastRequestId = new AtomicInteger(0);
    /**
     * Action name and dynamic-lookup flag of the current binding; setState passes the same values
     * to unbindServiceConfig that it used for the bind.
     */
    public AccountInfo connectionInfo;
    /**
     * Listener stored by connect(InitListener); an availability failure replaces it with a fresh
     * ServiceInitCallback.
     */
    public InitListener getRemoteService;

    public BaseServiceClient(Context context, Looper looper, int apiVersion, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this(context, looper, ServiceConnectionManager.getInstance(context), ApiAvailability.INSTANCE, apiVersion, Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(connectionFailedListener), null);
    }

    /**
     * Callbacks and serviceClassName may be null here; a null serviceClassName makes binds use the
     * context's class name as the client name.
     */
    public BaseServiceClient(Context context, Looper looper, SharedConnectionSupervisor supervisor, ApiAvailability apiAvailability, int apiVersion, ConnectionCallbacks callbacks, ConnectionFailedListener connectionFailedListener, String serviceClassName) {
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
        this.context = context;
        if (looper == null) {
            throw new NullPointerException("Looper must not be null");
        }
        if (supervisor == null) {
            throw new NullPointerException("Supervisor must not be null");
        }
        this.supervisor = supervisor;
        Preconditions.checkNotNull(apiAvailability, "API availability must not be null");
        this.apiAvailability = apiAvailability;
        this.handler = new ClientHandler(this, looper);
        this.apiVersion = apiVersion;
        this.connectionCallbacks = callbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.serviceClassName = serviceClassName;
    }

    public Account getAccount() {
        return null;
    }

    public abstract T createServiceInterface(IBinder binder);

    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    public abstract String getStartServiceAction();

    public abstract String getServiceDescriptor();

    /**
     * Sets state and service together under lock, then runs that state's side effect: 1 unbinds, 2
     * and 3 start a fresh bind, and 4 only needs a non-null service. The first check requires a
     * service exactly when the state is 4, so setState(4, null) and setState(2, svc) are both
     * rejected.
     */
    public final void setState(int state, IInterface iInterface) {
        Preconditions.checkState((state == 4) == (iInterface != null));
        Object object = this.lock;
        synchronized (object) {
            this.state = state;
            this.service = iInterface;
            if (state != 1) {
                if (state != 2 && state != 3) {
                    if (state == 4) {
                        Preconditions.checkNotNull(iInterface);
                        System.currentTimeMillis();
                    }
                } else {
                    // Connecting: release a binding left over from an earlier connect, then bind again.
                    GmsServiceConnection serviceConnection = this.connection;
                    if (serviceConnection != null) {
                        AccountInfo info = this.connectionInfo;
                        if (info != null) {
                            Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + info.name
                                    + " on com.google.android.gms");
                            ServiceConnectionManager manager = this.supervisor;
                            String staleName = this.connectionInfo.name;
                            Preconditions.checkNotNull(staleName);
                            // The stale binding is unbound with its own name and flag, and the id
                            // is bumped so messages from that attempt carry an id that differs
                            // from the current one.
                            manager.unbindServiceConfig(staleName, "com.google.android.gms", 4225, serviceConnection, this.connectionInfo.active);
                            this.lastRequestId.incrementAndGet();
                        }
                    }
                    int requestId = this.lastRequestId.get();
                    // The new connection captures the current request id, which ties its callbacks
                    // to this attempt.
                    GmsServiceConnection newConnection = this.connection = new GmsServiceConnection(this, requestId);
                    String startAction = this.getStartServiceAction();
                    Object instanceLock = ServiceConnectionManager.instanceLock;
                    // With the base implementation the flag is true when getMinApkVersion is at
                    // least 211700000, and it is stored in both AccountInfo and the ConnectionKey.
                    boolean useDynamicLookup = this.hasNewServiceVersion();
                    this.connectionInfo = new AccountInfo(startAction, useDynamicLookup);
                    // Under the base hasNewServiceVersion a true flag implies a version of at
                    // least 211700000, so this throws only when a subclass overrides one of the
                    // two methods.
                    if (useDynamicLookup && this.getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "
                                .concat(String.valueOf(this.connectionInfo.name)));
                    }
                    ServiceConnectionManager manager = this.supervisor;
                    String name = this.connectionInfo.name;
                    Preconditions.checkNotNull(name);
                    String className = this.serviceClassName;
                    String clientName = className == null ? this.context.getClass().getName() : className;
                    boolean bl = this.connectionInfo.active;
                    // Runs while lock is still held, just before the bind; it is empty in this
                    // class.
                    this.onBeforeConnect();
                    // The key holds the action name, the value 4225, the package and the
                    // dynamic-lookup flag, which are the same values later given to
                    // unbindServiceConfig.
                    if (!manager.bindService(new ConnectionKey(name, 4225, "com.google.android.gms", bl), newConnection, clientName, null)) {
                        Log.w("GmsClient", "unable to connect to service: " + this.connectionInfo.name + " on com.google.android.gms");
                        int failedId = this.lastRequestId.get();
                        Handler clientHandler = this.handler;
                        // A failed bind is not reported inline: message 7 is posted with the
                        // current id and a ManagerCallback that carries code 16.
                        clientHandler.sendMessage(clientHandler.obtainMessage(7, failedId, -1, new ManagerCallback(this, 16)));
                    }
                }
            } else {
                // State 1 unbinds and drops the connection, so a second setState(1) does nothing;
                // connectionInfo is kept.
                GmsServiceConnection serviceConnection = this.connection;
                if (serviceConnection != null) {
                    ServiceConnectionManager manager = this.supervisor;
                    String name = this.connectionInfo.name;
                    Preconditions.checkNotNull(name);
                    manager.unbindServiceConfig(name, "com.google.android.gms", 4225, serviceConnection, this.connectionInfo.active);
                    this.connection = null;
                }
            }
        }
    }

    public boolean hasNewServiceVersion() {
        return this.getMinApkVersion() >= 211700000;
    }

    public int getMinApkVersion() {
        return ApiAvailability.GMS_VERSION_CODE;
    }

    public final boolean isConnecting() {
        Object object = this.lock;
        synchronized (object) {
            int currentState = this.state;
            boolean bl = currentState == 2 || currentState == 3;
            return bl;
        }
    }

    public final boolean isConnected() {
        Object object = this.lock;
        synchronized (object) {
            boolean bl = this.state == 4;
            return bl;
        }
    }

    /**
     * State 5 throws DeadObjectException before the connection check, and any other state but 4
     * throws IllegalStateException. The nested isConnected call takes lock again, which Java
     * monitors allow because they are reentrant.
     */
    public final T requireService() throws DeadObjectException {
        IInterface currentService;
        Object object = this.lock;
        synchronized (object) {
            if (this.state == 5) {
                throw new DeadObjectException();
            }
            if (!this.isConnected()) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            currentService = this.service;
            Preconditions.checkNotNull(currentService, "Client is connected but service is null");
        }
        return (T) currentService;
    }

    public boolean requiresAccount() {
        return false;
    }

    public boolean requiresSignIn() {
        return false;
    }

    public final String getLastDisconnectMessage() {
        return this.lastDisconnectMessage;
    }

    /**
     * Saves the listener and enters state 2, which binds at once inside setState.
     */
    public final void connect(InitListener initListener) {
        this.getRemoteService = initListener;
        this.setState(2, null);
    }

    /** Connects once Play services are found available. */
    public final void connect() {
        checkAvailabilityAndConnect();
    }

    /**
     * Status 0 means available and binds. Any other status resets to state 1, installs a fresh
     * ServiceInitCallback and posts message 3 with the request id and that status instead of
     * binding.
     */
    public final void checkAvailabilityAndConnect() {
        int status = this.apiAvailability.isGooglePlayServicesAvailable(this.context, this.getMinApkVersion());
        if (status != 0) {
            this.setState(1, null);
            this.getRemoteService = new ServiceInitCallback();
            Handler clientHandler = this.handler;
            clientHandler.sendMessage(clientHandler.obtainMessage(3, this.lastRequestId.get(), status, null));
            return;
        }
        this.connect(new ServiceInitCallback());
    }

    /**
     * Scopes replace the defaults only when set is non-null. The broker call holds brokerLock so
     * disconnect cannot clear the broker mid-call. DeadObjectException must be caught before
     * RemoteException, and SecurityException before RuntimeException, or they would fall into the
     * generic path that posts message 1 with code 8.
     */
    public final void getRemoteService(AccountService accountService, Set<Scope> set) {
        Bundle bundle = this.createExtras();
        int version = this.apiVersion;
        String tag = this.actionName;
        int gmsVersion = ApiAvailability.GMS_VERSION_CODE;
        Scope[] defaultScopes = Config2.DEFAULT_SCOPES;
        Bundle bundle2 = new Bundle();
        Feature[] optionalFeatures = Config2.DEFAULT_FEATURES;
        // The request starts from defaults: the first argument 6, the default scopes, empty extras
        // and DEFAULT_FEATURES. The lines below then overwrite package, extras, scopes, account,
        // token, features and required features.
        Config2 value = new Config2(6, version, gmsVersion, null, null, defaultScopes, bundle2, null, optionalFeatures, optionalFeatures, true, 0, false, tag);
        value.packageName = this.context.getPackageName();
        value.extras = bundle;
        if (set != null) {
            value.scopes = set.toArray(new Scope[0]);
        }
        if (this.requiresAccount()) {
            Account account = this.getAccount();
            if (account == null) {
                // When getAccount gives no account, a placeholder of type com.google is sent
                // instead.
                account = new Account("<<default account>>", "com.google");
            }
            value.account = account;
            // The token is set only when an AccountService is given; ServiceInitCallback passes
            // null, so its requests carry none.
            if (accountService != null) {
                value.token = accountService.asBinder();
            }
        }
        // features is always sent empty; required features come from getApiFeatures, which is
        // empty unless a subclass overrides it.
        value.features = EMPTY_FEATURES;
        value.requiredFeatures = this.getApiFeatures();
        if (this instanceof AutoConnectClient) {
            value.offlineAccess = true;
        }
        Exception failure;
        try {
            Object object = this.brokerLock;
            synchronized (object) {
                GmsServiceBroker broker = this.brokerService;
                if (broker != null) {
                    // The ResultHolder carries the request id that is current at call time.
                    broker.getService(new ResultHolder(this, this.lastRequestId.get()), value);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
                // Returning inside the block skips the failure path below, both on success and
                // when the broker is null.
                return;
            }
        }
        catch (DeadObjectException deadObjectException) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", deadObjectException);
            Handler clientHandler = this.handler;
            // A dead broker posts message 6 with arg2 3 and no object instead of the generic
            // failure message.
            clientHandler.sendMessage(clientHandler.obtainMessage(6, this.lastRequestId.get(), 3));
            return;
        }
        catch (SecurityException securityException) {
            throw securityException;
        }
        catch (RemoteException remoteException) {
            failure = remoteException;
        }
        catch (RuntimeException runtimeException) {
            failure = runtimeException;
        }
        Log.w("GmsClient", "IGmsServiceBroker.getService failed", failure);
        int requestId = this.lastRequestId.get();
        Handler clientHandler = this.handler;
        clientHandler.sendMessage(clientHandler.obtainMessage(1, requestId, -1, new ResponseCallback(this, 8, null, null)));
    }

    /**
     * Compare-and-set on state under the client's lock. With state 2, (client, 2, 4, svc) moves to
     * 4 and returns true, while (client, 3, 4, svc) leaves 2 and returns false. setState takes the
     * same lock again reentrantly.
     */
    public static boolean setStateIfCurrent(BaseServiceClient client, int expectedState, int newState, IInterface iInterface) {
        synchronized (client.lock) {
            boolean bl;
            if (client.state != expectedState) {
                bl = false;
            } else {
                client.setState(newState, iInterface);
                bl = true;
            }
            return bl;
        }
    }

    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public void onBeforeConnect() {
    }

    /**
     * The steps run in order. The id is bumped first so callbacks of the old attempt carry an
     * outdated id, and tasks lose their result. The broker is nulled so getRemoteService logs
     * instead of calling, and only then does setState(1) unbind.
     */
    public final void disconnect() {
        this.lastRequestId.incrementAndGet();
        ArrayList arrayList = this.proxyList;
        synchronized (arrayList) {
            int size = this.proxyList.size();
            for (int i = 0; i < size; ++i) {
                BaseTask baseTask = (BaseTask)this.proxyList.get(i);
                synchronized (baseTask) {
                    baseTask.result = null;
                }
            }
            this.proxyList.clear();
        }
        Object object = this.brokerLock;
        synchronized (object) {
            this.brokerService = null;
        }
        this.setState(1, null);
    }

    public final void disconnect(String reason) {
        // Stored before disconnecting, so getLastDisconnectMessage returns it afterwards.
        this.lastDisconnectMessage = reason;
        this.disconnect();
    }

    public Feature[] getApiFeatures() {
        return EMPTY_FEATURES;
    }

    /**
     * Reads the volatile field once, so the null check and the read of items use the same object;
     * it returns null until a bundle is stored.
     */
    public final Feature[] getRequiredFeatures() {
        ParcelableBundle info = this.currentInfo;
        if (info == null) {
            return null;
        }
        return info.items;
    }

    public final String getPackageName() {
        // Throws unless the client is connected and has recorded connectionInfo; otherwise it
        // always returns com.google.android.gms.
        if (!this.isConnected() || this.connectionInfo == null) throw new RuntimeException("Failed to connect when checking package");
        return "com.google.android.gms";
    }

    public Bundle createExtras() {
        return new Bundle();
    }

    static {
        EMPTY_FEATURES = new Feature[0];
    }

    public final void setResultListener(ManagerRef managerRef) {
        // Posts a DisconnectRunnable on the handler reached through managerRef.manager.context,
        // not on this client's own handler.
        managerRef.manager.context.handler.post(new DisconnectRunnable(managerRef));
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public interface ConnectionCallbacks {
        public void onConnected2();

        public void onConnectionSuspended(int cause);
    }


    public interface InitListener {
        public void onInit(ConnectionResult result);
    }

    /**
     * With errorCode 0 it requests the service with getScopes and no AccountService; otherwise it
     * forwards the result to connectionFailedListener, and does nothing if that listener is null.
     */
    public final class ServiceInitCallback implements InitListener {

        @Override
        public final void onInit(ConnectionResult connectionResult) {
            if (connectionResult.errorCode == 0) {
                BaseServiceClient<T> baseServiceClient = BaseServiceClient.this;
                baseServiceClient.getRemoteService(null, baseServiceClient.getScopes());
            } else {
                ConnectionFailedListener listener = BaseServiceClient.this.connectionFailedListener;
                if (listener == null) return;
                listener.onConnectionFailed(connectionResult); return;
            }
        }
    }
}
