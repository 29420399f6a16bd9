/*
 * Runs one of several deferred jobs picked by an integer type, casting receiver and payload to the
 * types that branch expects. Type 0 finishes a sign-in: it checks the response's result and the
 * resolve request's result, and builds an account accessor from the returned binder. It then hands
 * accessor and scopes to the SignInCoordinator or reports a failure, and disconnects the sign-in
 * client. Type 1 passes a StateEvent to a StateHolder, type 2 stores a conditional-property entry
 * read from a Bundle, and type 3 sends an AppEvent to the measurement service. Every other type
 * chains a task continuation. Creators must pair each type with matching objects, since a mismatch
 * only fails at the casts in run.
 */
package api.signin.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import app.ads3.Preconditions;
import app.measurement2.AnalyticsUtils;
import app.measurement2.AppEvent;
import app.measurement2.ConfigLoader;
import app.measurement2.EventInfo;
import app.measurement2.EventParcel;
import app.measurement2.MeasurementEventController;
import app.measurement2.MeasurementServiceInterface;
import app.measurement2.UserAttributeParcel;
import app.parcel2.ConnectionResult;
import app.signin.client.SignInResponse;
import app.signin.auth.AccountAccessorProxy;
import app.signin.auth.AccountService;
import app.signin.auth.BaseServiceClient;
import app.signin.auth.ResolveAccountRequest;
import app.tasks.ContinuationNotifier;
import app.tasks.Task;
import app.tasks.Task2;
import app.tasks.TaskRuntimeException;
import app.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.CancellationException;

public final class ApiTask implements Runnable {

    /**
     * Cast in run to the type the task type needs: SignInClientImpl for 0, StateEvent for 1,
     * MeasurementEventController for 2, ConfigLoader for 3 and ContinuationNotifier otherwise.
     */
    public final Object receiver;
    public final Object payload;
    /**
     * Types 0 to 3 have their own branches in run; any other value, negative ones included, takes
     * the continuation branch.
     */
    public final int taskType;

    /**
     * Stores the three values unchecked, so a wrong pairing surfaces as a ClassCastException only
     * when run executes.
     */
    public ApiTask(final int taskType, final Object receiver, final Object payload) {
        this.taskType = taskType;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                final SignInClientImpl signInClientImpl = (SignInClientImpl) this.receiver;
                final SignInResponse signInResponse = (SignInResponse) this.payload;
                // Two results are checked in turn, the response's own and then the resolve
                // request's; errorCode 0 means success for both and any other code goes to
                // onSignInFailed. Every path then disconnects the sign-in client before returning.
                ConnectionResult connectionResult = signInResponse.connectionResult;
                if (connectionResult.errorCode == 0) {
                    final ResolveAccountRequest resolveAccountRequest = signInResponse.resolveRequest;
                    // A successful response must carry a resolve request, and it is checked before
                    // its fields are read.
                    Preconditions.checkNotNull(resolveAccountRequest);
                    // The variable is reused here, so from now on it holds the resolve request's
                    // result, which is the one logged and reported on failure.
                    connectionResult = resolveAccountRequest.callbacks;
                    if (connectionResult.errorCode == 0) {
                        final Marker pendingCallback = signInClientImpl.pendingCallback;
                        final IBinder accountAccessorBinder = resolveAccountRequest.accountAccessorBinder;
                        AccountService accountAccessor;
                        // A null binder gives a null accessor, which the check below turns into a
                        // failure with ConnectionResult code 4.
                        if (accountAccessorBinder == null) {
                            accountAccessor = null;
                        } else {
                            // Reading this field loads the stub class.
                            final int stubMode = AccountService.Stub.TRANSACTION_getAccount;
                            final IInterface queryLocalInterface = accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            // When the binder lives in this process, queryLocalInterface returns
                            // the local AccountService and it is used directly; otherwise calls go
                            // through an AccountAccessorProxy that wraps the binder.
                            if (queryLocalInterface instanceof AccountService) {
                                accountAccessor = (AccountService) queryLocalInterface;
                            } else {
                                accountAccessor = new AccountAccessorProxy(accountAccessorBinder);
                            }
                        }
                        final Set<Scope> scopes = signInClientImpl.scopes;
                        // The pending callback must be a SignInCoordinator, or this cast throws.
                        final SignInCoordinator signInCoordinator = (SignInCoordinator) pendingCallback;
                        if (accountAccessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInCoordinator.onSignInFailed(new ConnectionResult(4));
                        } else {
                            signInCoordinator.accountAccessor = accountAccessor;
                            signInCoordinator.scopes = scopes;
                            // Accessor and scopes are stored in either case, but getRemoteService
                            // runs here only when resolved is already true.
                            if (signInCoordinator.resolved) {
                                signInCoordinator.callbacks.getRemoteService(accountAccessor, scopes);
                            }
                        }
                    } else {
                        // String.valueOf gives the text null for a null result instead of
                        // throwing, so the log message can always be built.
                        final String value = String.valueOf(connectionResult);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(value), new Exception());
                        ((SignInCoordinator) signInClientImpl.pendingCallback).onSignInFailed(connectionResult);
                    }
                } else {
                    ((SignInCoordinator) signInClientImpl.pendingCallback).onSignInFailed(connectionResult);
                }
                ((BaseServiceClient) signInClientImpl.clientSettings).disconnect();
                return;
            }
            // The StateHolder in payload handles the StateEvent in receiver; nothing else happens
            // in this branch.
            case 1: {
                ((StateHolder) this.payload).handle((StateEvent) this.receiver);
                return;
            }
            case 2: {
                final MeasurementEventController receiver = (MeasurementEventController) this.receiver;
                final Bundle bundle = (Bundle) this.payload;
                // Deferred initialization runs and is confirmed before the bundle is read.
                receiver.runDeferredInit();
                receiver.checkInitialized();
                Preconditions.checkNotNull(bundle);
                final String s = bundle.getString("name");
                // The property name is required, and it is checked here for being empty.
                Preconditions.checkNotEmpty(s);
                // While collection is off, a warning is logged and nothing is stored.
                if (!receiver.manager.isDataCollectionEnabled()) {
                    receiver.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                // The attribute has timestamp 0, the bundle's name and an empty value, and it
                // becomes the attribute part of the stored entry.
                final UserAttributeParcel userAttributeParcel = new UserAttributeParcel(0L, null, s, "");
                final EventInfo expiredEvent;
                try {
                    final AnalyticsUtils analyticsUtils = receiver.manager.getAnalyticsHelper();
                    bundle.getString("app_id");
                    // Builds the expiry event from expired_event_name, expired_event_params and
                    // creation_timestamp. An IllegalArgumentException from the helper drops the
                    // whole entry without logging.
                    expiredEvent = analyticsUtils.buildConditionalEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                }
                catch (IllegalArgumentException ex) {
                    return;
                }
                // Missing long keys read as 0 and a missing active flag reads as false, following
                // Bundle's defaults. For example, a bundle without time_to_live stores 0.
                receiver.manager.getSettings().addConditionalEvent(new EventParcel(bundle.getString("app_id"), "", userAttributeParcel, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent));
                return;
            }
            case 3: {
                final ConfigLoader eventBatch = (ConfigLoader) this.receiver;
                final MeasurementServiceInterface serviceInterface = eventBatch.service;
                // With no service bound, the screen is logged as not sent.
                if (serviceInterface == null) {
                    eventBatch.manager.getAnalyticsHelperOwner().errorLogger.logMessage("Failed to send current screen to service");
                    return;
                }
                try {
                    final AppEvent appEvent = (AppEvent) this.payload;
                    // A null payload still sends a call, with timestamp 0, a null name and origin,
                    // and the app's package name.
                    if (appEvent == null) {
                        serviceInterface.recordTimestampedEvent(0L, null, null, eventBatch.manager.context.getPackageName());
                    }
                    else {
                        // The service is marked used only after the send succeeds; on
                        // RemoteException the error is logged.
                        serviceInterface.recordTimestampedEvent(appEvent.creationTime, appEvent.name, appEvent.origin, eventBatch.manager.context.getPackageName());
                    }
                    ((ConfigLoader) this.receiver).flush();
                }
                catch (RemoteException ex2) {
                    ((ConfigLoader) this.receiver).manager.getAnalyticsHelperOwner().errorLogger.logWithArg("Failed to send current screen to the service", ex2);
                }
                return;
            }
            default: {
                final Task2 then;
                // Failures from getResult or from the continuation end the job. A
                // CancellationException goes to onCanceled and any other Exception goes to
                // onFailure.
                try {
                    then = ((ContinuationNotifier) this.receiver).continuation.then(((Task) this.payload).getResult());
                }
                catch (TaskRuntimeException ex3) {
                    // A TaskRuntimeException whose cause is an Exception reports that cause. One
                    // with no cause, or with a cause that is not an Exception, is reported itself.
                    if (ex3.getCause() instanceof Exception) {
                        ((ContinuationNotifier) this.receiver).onFailure((Exception) ex3.getCause());
                    }
                    else {
                        ((ContinuationNotifier) this.receiver).onFailure(ex3);
                    }
                    return;
                }
                catch (CancellationException ex4) {
                    ((ContinuationNotifier) this.receiver).onCanceled();
                    return;
                }
                catch (Exception ex) {
                    ((ContinuationNotifier) this.receiver).onFailure(ex);
                    return;
                }
                // A continuation must return a task; a null one is reported as a
                // NullPointerException failure instead of being used.
                if (then == null) {
                    ((ContinuationNotifier) this.receiver).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The same notifier receives the new task's success, failure or cancellation, with
                // each listener registered on Tasks.DIRECT_EXECUTOR.
                then.addOnSuccessListener(Tasks.DIRECT_EXECUTOR, ((ContinuationNotifier) this.receiver));
                then.addOnFailureListener(Tasks.DIRECT_EXECUTOR, ((ContinuationNotifier) this.receiver));
                then.addOnCanceledListener(Tasks.DIRECT_EXECUTOR, ((ContinuationNotifier) this.receiver));
                return;
            }
        }
    }

    /**
     * Shortcut for type 1 whose parameter order is the reverse of the stored pair: the StateHolder
     * becomes payload and the StateEvent becomes receiver, which matches the casts in run.
     */
    public ApiTask(final StateHolder payload, final StateEvent receiver) {
        this.taskType = 1;
        this.payload = payload;
        this.receiver = receiver;
    }
}
