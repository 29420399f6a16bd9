/*
 * Connects the ads SDK to Firebase analytics by one of two routes, chosen on each call. When
 * isDynamiteAnalyticsUsable holds, calls go to the SessionInterface stored in adEventRef.
 * Otherwise the AppMeasurement class is reached by reflection: its singleton is kept in
 * appMeasurement and its Method objects are cached by name in methodCache. The getters and logging
 * methods first pass isFirebaseEnabled, which combines flags, a cached Play services check and the
 * firebaseDisabled latch. Errors go through handleFirebaseError, where a fatal one switches the
 * bridge off. Blocking lookups can run on a lazily built shared pool with a timeout.
 */
package app.ads3;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

import app.ads2.AdsLog;
import app.parcel2.ApiAvailability;
import ads.client.AdGlobals;
import ads.client.AdsServices;

import java.lang.reflect.Method;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class FirebaseAnalyticsBridge {
    
    /**
     * True only when three things hold: the dynamite flag is on, the local ads dynamite module is
     * at least the flagged minimum version, and, if the Firebase check flag is on, the
     * FirebaseAnalytics class cannot be loaded. Finding that class sends callers down the
     * reflection route instead.
     */
    public static final boolean isDynamiteAnalyticsUsable(Context context) {
        
        if ((Boolean) AdsServices.INSTANCE.flags.read(ClickKeys.dynamiteEnabled)) {
            if (DynamiteModule.getLocalVersion(context, "com.google.android.gms.ads.dynamite") < ((Integer) AdsServices.INSTANCE.flags.read(ClickKeys.minDynamiteVersion)).intValue()) {
                return false;
            }
            if ((Boolean) AdsServices.INSTANCE.flags.read(ClickKeys.firebaseAnalyticsCheck)) {
                try {
                    context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
                    return false;
                }
                catch (ClassNotFoundException e) {
                    return true;
                }
            }
            return true;
        }
        return false;
    }
    
    
    /**
     * Holds the shared pool once built; getExecutor fills it lazily.
     */
    public final AtomicReference executor = new AtomicReference(null);
    
    public final ExecutorService getExecutor() {
        if (executor.get() == null) {
            // Core and maximum size both come from the same flag, so the pool runs that fixed
            // number of threads, and extra tasks wait in the unbounded queue.
            int core = (Integer) AdsServices.INSTANCE.flags.read(ClickKeys.poolSize);
            int max = (Integer) AdsServices.INSTANCE.flags.read(ClickKeys.poolSize);
            long keepAlive = 1;
            TimeUnit unit = TimeUnit.MINUTES;
            LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
            AdWorkerThreadFactory threadFactory = new AdWorkerThreadFactory();
            ThreadPoolExecutor threadPool = new ThreadPoolExecutor(core, max, keepAlive, unit, workQueue, threadFactory);
            AtomicReference atomicReference = executor;
            
            // Publish the new pool unless another thread already stored one
            while (true) {
                boolean shouldTry;
                if (atomicReference.compareAndSet(null, threadPool)) {
                    shouldTry = true;
                }
                else {
                    if (atomicReference.get() != null) {
                        shouldTry = false;
                    }
                    else {
                        continue;
                    }
                }
                
                // The loop ends once this thread stored its pool or some pool is already present.
                // A pool built by a thread that lost the race is never returned.
                if (shouldTry || atomicReference.get() != null) {
                    break;
                }
            }
        }
        // Returns whichever pool was stored first, so all callers share one instance.
        return (ExecutorService) executor.get();
    }
    
    
    /**
     * Guards gmpAppId, which getGmpAppId fills once and then returns unchanged.
     */
    public final Object gmpAppIdLock = new Object();
    
    @GuardedBy(value = "gmpAppIdLock")
    public String gmpAppId = null;
    
    @GuardedBy(value = "gmpAppIdLock")
    public String appInstanceId = null;
    
    
    public final boolean isFirebaseEnabled(Context context) {
        if (!(Boolean) AdsServices.INSTANCE.flags.read(ClickKeys.firebaseEnabled) || firebaseDisabled.get()) {
            return false;
        }
        if ((Boolean) AdsServices.INSTANCE.flags.read(ClickKeys.firebaseForced)) {
            return true;
        }
        // availabilityState is -1 until the first check, then 0 (unavailable) or 1 (available).
        // This class never resets it to -1, so the check runs at most once per value change.
        if (availabilityState.get() == -1) {
            AdUtils util = AdGlobals.INSTANCE.utils;
            ApiAvailability availability = ApiAvailability.INSTANCE;
            // A zero status counts as available. For a nonzero status the code reads it again: 2
            // (or 0 on that second read) records 0 and logs the out-of-date warning, and any other
            // value records 1. For example, status 2 gives state 0 and the method returns false,
            // while status 1 gives state 1 and it returns true.
            if (availability.getStatusCode(context, 12451000) != 0) {
                int statusCode = availability.getStatusCode(context, 12451000);
                if (statusCode == 0 || statusCode == 2) {
                    AdLog.warn("Google Play Service is out of date, the Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires updated Google Play Service.");
                    availabilityState.set(0);
                }
                else {
                    availabilityState.set(1);
                }
            }
            else {
                availabilityState.set(1);
            }
        }
        
        return availabilityState.get() == 1;
    }
    
    /**
     * Latch set by a fatal handleFirebaseError. Once true, isFirebaseEnabled returns false, and
     * nothing in this class clears it.
     */
    public final AtomicBoolean firebaseDisabled = new AtomicBoolean(false);
    
    public final AtomicInteger availabilityState = new AtomicInteger(-1);
    
    public final AtomicReference appMeasurement = new AtomicReference(null);
    
    public final AtomicReference pendingEventRef = new AtomicReference(null);
    
    /**
     * Reflected AppMeasurement methods, keyed by method name only. The map is shared by the
     * no-argument lookups, logEventInternal and setAdUnitIdInFirebase.
     */
    public final ConcurrentHashMap methodCache = new ConcurrentHashMap(9);
    
    /**
     * Holds the SessionInterface used by the dynamite route. Its monitor also serialises reads of
     * that object and the queueing in runOrQueueTask.
     */
    public final AtomicReference adEventRef = new AtomicReference(null);
    @GuardedBy(value = "proxyReference")
    public final ArrayBlockingQueue pendingTasks;
    {
        // Holds up to 20 logging tasks that arrived while adEventRef had no session.
        pendingTasks = new ArrayBlockingQueue(20);
    }
    
    public final Object proxyLock = new Object();
    
    public final String getAdEventId(Context paramContext) {
        if (!isFirebaseEnabled(paramContext))
            return null;
        if (isDynamiteAnalyticsUsable(paramContext)) {
            String str = null;
            AtomicReference atomicReference = adEventRef;
            Long timestamp = null;
            // The null check and the call happen under the adEventRef monitor, so they stay
            // consistent with other code holding it. A failure is logged as non-fatal and leaves
            // the timestamp null.
            synchronized (atomicReference) {
                if ((SessionInterface)this.adEventRef.get() != null) {
                    try {
                        SessionInterface loaded = (SessionInterface)this.adEventRef.get();
                        timestamp = loaded.getTimestamp();
                    }
                    catch (Exception e) {
                        handleFirebaseError("getAdEventId", false);
                    }
                }
            }
            // A timestamp of 1700 becomes the string "1700"; with no session or a failed call the
            // method returns null.
            if (timestamp != null)
                str = Long.toString(timestamp.longValue());
            return str;
        }
        // Reflection route: the result of the no-argument generateEventId is turned into a string.
        // It is null if the call failed or AppMeasurement could not be loaded.
        Object data = callMeasurementMethod(paramContext, "generateEventId");
        if (data != null) {
            return data.toString();
        }
        return null;
    }
    
    public final String getAppInstanceId(Context context) {
        
        if (!isFirebaseEnabled(context)) return null;
        
        // A negative timeout means the lookup runs directly on this thread. Otherwise it runs on
        // the shared pool and the caller waits at most that many milliseconds.
        final long timeout = (Long) AdsServices.INSTANCE.flags.read(ClickKeys.appInstanceIdTimeout);
        if (isDynamiteAnalyticsUsable(context)) {
            try {
                if (timeout < 0L) {
                    final SessionInterface getService;
                    synchronized (this.adEventRef) {
                        if ((SessionInterface)this.adEventRef.get() != null) {
                            try {
                                getService = (SessionInterface)this.adEventRef.get();
                                return getService.getCallingPackage();
                            } catch (Exception e) {
                                handleFirebaseError("getAppInstanceId", false);
                            }
                        }
                        return null;
                    }
                } else {
                    // The wait stops after timeout milliseconds, but the submitted task is not
                    // cancelled by this code.
                    final Future submit = this.getExecutor().submit(new BridgeCall(0, this));
                    return (String)submit.get(timeout, TimeUnit.MILLISECONDS);
                }
            } catch (TimeoutException ex) {
                // A timeout returns the literal string "TIME_OUT", which is distinct from the null
                // returned for any other failure.
                return "TIME_OUT";
            } catch (Exception ex2) {
                return null;
            }
        }
        if (timeout < 0L) {
            return (String)callMeasurementMethod(context, "getAppInstanceId");
        }
        final Future submit2 = this.getExecutor().submit(new AppInstanceIdCall(context, this));
        try {
            return (String)submit2.get(timeout, TimeUnit.MILLISECONDS);
        } catch (TimeoutException ex3) {
            return "TIME_OUT";
        } catch (Exception ex4) {
            return null;
        }
    }
    
    public final String getGmpAppId(Context context) {
        if (!isFirebaseEnabled(context))
            return null;
        // Lock order here is gmpAppIdLock, then adEventRef. A non-null id is cached and returned
        // on later calls without touching Firebase, while a null result stays uncached and is
        // retried next time.
        synchronized (gmpAppIdLock) {
            if (gmpAppId != null)
                return gmpAppId;
            if (isDynamiteAnalyticsUsable(context)) {
                String id = gmpAppId;
                AtomicReference atomicReference = adEventRef;
                synchronized (atomicReference) {
                    if ((SessionInterface)adEventRef.get() != null)
                        try {
                            id = ((SessionInterface)adEventRef.get()).getPackageName();
                        }
                        catch (Exception localException) {
                            handleFirebaseError("getGmpAppId", false);
                        }
                }
                gmpAppId = id;
            } else {
                // Reflection route: the result of AppMeasurement.getGmpAppId, or null on failure.
                gmpAppId = ((String)callMeasurementMethod(context, "getGmpAppId"));
            }
            return gmpAppId;
        }
    }
    
    
    /**
     * Loads the AppMeasurement singleton with fatal set, then invokes the named no-argument method
     * on it. An invocation error is treated as fatal and disables the bridge.
     */
    public final Object callMeasurementMethod(Context context, String method) {
        if (!loadMeasurementInstance(context, "com.google.android.gms.measurement.AppMeasurement", appMeasurement, true)) {
            return null;
        }
        Method reflectedMethod = findMeasurementMethod(context, method);
        
        try {
            return reflectedMethod.invoke(appMeasurement.get());
        }
        catch (Exception e) {
            handleFirebaseError(method, true);
            return null;
        }
    }
    
    
    public final Method findMeasurementMethod(Context context, String method) {
        // A cache hit returns at once. A failed lookup is logged as non-fatal, returns null and is
        // not cached, so the next call tries again.
        Method reflectedMethod = (Method) methodCache.get(method);
        
        if (reflectedMethod != null) {
            return reflectedMethod;
        }
    
        try {
            reflectedMethod = context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement").getDeclaredMethod(method);
            methodCache.put(method, reflectedMethod);
        }
        catch (Exception e) {
            handleFirebaseError(method, false);
            return null;
        }
        
        return reflectedMethod;
    }
    
    
    /**
     * When holder is empty, calls the static getInstance(Context) of className by reflection and
     * stores the result with a compare-and-set, so the first stored instance wins. Returns true
     * when an instance was already there or was just made. Returns false after a failure, which is
     * reported with the caller's fatal flag.
     */
    public final boolean loadMeasurementInstance(Context context, String className, AtomicReference holder, boolean fatal) {
        if (holder.get() == null) {
            try {
                ClassLoader loader = context.getClassLoader();
                Object instance = loader.loadClass(className).getDeclaredMethod("getInstance", Context.class).invoke(null, context);
    
                while (true) {
                    boolean shouldTry;
                    if (holder.compareAndSet(null, instance)) {
                        shouldTry = true;
                    }
                    else {
                        if (holder.get() != null) {
                            shouldTry = false;
                        }
                        else {
                            continue;
                        }
                    }
                
                    if (shouldTry || holder.get() != null) {
                        break;
                    }
                }
            }
            catch (Exception e) {
                handleFirebaseError("getInstance", fatal);
                return false;
            }
        }
        
        return true;
    }
    
    
    public final void logEvent(Context context, String name, String eventId, Bundle paramBundle) {
        if (!isFirebaseEnabled(context))
            return;
        Bundle localBundle = new Bundle();
        try {
            // _aeid carries the event id as a long. A null or non-numeric id is logged and the key
            // is left out, but the event is still sent.
            localBundle.putLong("_aeid", Long.parseLong(eventId));
        } catch (NullPointerException localNullPointerException) {
            AdLog.errorWithThrowable("Invalid event ID: " + String.valueOf(eventId), localNullPointerException);
        } catch (NumberFormatException localNumberFormatException) {
            AdLog.errorWithThrowable("Invalid event ID: " + String.valueOf(eventId), localNumberFormatException);
        }
        if ("_ac".equals(name))
            localBundle.putInt("_r", 1);
        // The caller's bundle is merged last, so its keys override _aeid and _r. Example: name
        // "_ac", eventId "17" and an empty bundle give {_aeid=17, _r=1}.
        if (paramBundle != null)
            localBundle.putAll(paramBundle);
        
        
        // The dynamite route either runs the log now or queues it through runOrQueueTask. The
        // reflection route calls AppMeasurement.logEventInternal with "am", the name and the
        // bundle, and any error there is fatal.
        if (isDynamiteAnalyticsUsable(context)) {
            
            runOrQueueTask(new LogEventTask(name, localBundle), "logEventInternal");
            
        }
        else {
            if (!loadMeasurementInstance(context, "com.google.android.gms.measurement.AppMeasurement", appMeasurement, true)) {
                return;
            }
            
            Method method = (Method)methodCache.get("logEventInternal");
            
            if (method == null ) {
                try {
                    ClassLoader classLoader = context.getClassLoader();
                    method = classLoader.loadClass("com.google.android.gms.measurement.AppMeasurement").getDeclaredMethod("logEventInternal", String.class, String.class, Bundle.class);
                    methodCache.put("logEventInternal", method);
                }
                catch (Exception localException1) {
                    handleFirebaseError("logEventInternal", true);
                    method = null;
                }
            }
            
            try {
                method.invoke(appMeasurement.get(), "am", name, localBundle);
            }
            catch (Exception localException2) {
                handleFirebaseError("logEventInternal", true);
            }
        }
    }
    
    
    /**
     * Logs event _ar. The second argument becomes the event id, the third is stored under _ai, the
     * fourth under reward_type and the int under reward_value.
     */
    public final void logRewardedEvent(Context context, String rewardType, String rewardAmount, String adUnitId, int rewardValue) {
        if (!isFirebaseEnabled(context)) {
            return;
        }
        
        Bundle bundle = new Bundle();
        bundle.putString("_ai", rewardAmount);
        bundle.putString("reward_type", adUnitId);
        bundle.putInt("reward_value", rewardValue);
        logEvent(context, "_ar", rewardType, bundle);
        AdsLog.logMessage("Log a Firebase reward video event, reward type: " + adUnitId + ", reward value: " + rewardValue);
    }
    
    /**
     * Runs the wrapped task at once on the calling thread when adEventRef has a session; otherwise
     * it queues the task. Once 20 tasks are waiting, offer returns false and the new task is
     * dropped.
     */
    public final void runOrQueueTask(ResultCallback6 innerTask, String methodName) {
        AtomicReference atomic;
        synchronized (atomic = adEventRef) {
            FutureTask futureTask = new FutureTask(new MeasurementTask(this, innerTask, methodName), null);
            if (adEventRef.get() != null) {
                futureTask.run();
            } else {
                pendingTasks.offer(futureTask);
            }
        }
    }
    
    /**
     * Unlike the logging methods, this runs without the isFirebaseEnabled check. It looks up the
     * named one-String-argument AppMeasurement method, caches it under that name and invokes it
     * with adUnitId. Every error here is non-fatal.
     */
    public final void setAdUnitIdInFirebase(Context context, String adUnitId, String methodName) {
    
        if (!loadMeasurementInstance(context, "com.google.android.gms.measurement.AppMeasurement", this.appMeasurement, true)) {
            return;
        }
    
        Method method = (Method)this.methodCache.get(methodName);
    
        if (method == null) {
            try {
                ClassLoader classLoader = context.getClassLoader();
                method = classLoader.loadClass("com.google.android.gms.measurement.AppMeasurement").getDeclaredMethod(methodName, String.class);
                this.methodCache.put(methodName, method);
            } catch (Exception ex) {
                this.handleFirebaseError(methodName, false);
                method = null;
            }
        }
    
        try {
            method.invoke(this.appMeasurement.get(), adUnitId);
            AdsLog.logMessage("Invoke Firebase method " + methodName + ", Ad Unit Id: " + adUnitId);
        } catch (Exception ex2) {
            this.handleFirebaseError(methodName, false);
        }
    }
    
    /**
     * Logs nothing once the bridge is disabled. A fatal error logs the integration warning and
     * sets firebaseDisabled, which turns off every later call that checks isFirebaseEnabled.
     */
    public final void handleFirebaseError(String methodName, boolean fatal) {
        if (!this.firebaseDisabled.get()) {
            AdLog.warn("Invoke Firebase method " + methodName + " error.");
            if (fatal) {
                AdLog.warn("The Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires the latest Firebase SDK jar, but Firebase SDK is either missing or out of date");
                this.firebaseDisabled.set(true);
            }
        }
    }
}
