/*
 * Validates analytics events, user properties, conditional user properties and consent changes for
 * a MeasurementManager, then hands the actual writing to worker tasks or to the ConfigLoader
 * queue. logEvent copies the caller's params and queues a DeferredEventTask, while logEventAtTime
 * and logEventAsync run logEventInternal directly; logEventInternal filters, sanitizes, marshals
 * each event into the AppStore when it fits, enqueues an upload task and then notifies
 * eventListeners. Consent arrives through setConsentFromBundle into enqueueConsentUpdate, which
 * merges settings under lock by priority and posts a worker task; setConsent persists consent to
 * preferences after a staleness check. handleAppStart, checkOsVersionChange, resetAnalyticsData
 * and setMeasurementEnabled share the dataCollectionEnabled flag to decide whether a launch is
 * recorded once or only the service state is refreshed. Most entry points call runDeferredInit and
 * checkInitialized before touching manager state.
 */
package app.measurement2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import app.TypedAdapter;
import default_.ads.JsBridge;
import app.ads2.CallbackTask;
import app.ads3.Preconditions;
import app.device.PhoneUtil;
import app.device.Prefs;
import launch.DeferredLinkTask;
import app.signin.auth.ObjectUtils;
import proto.AnalyticsCache;
import app.proto.IEventSink;
import app.proto.MeasurementListener;
import proto.ResetFlag;
import proto.ResetFlagProvider;
import app.proto.SchemaProvider;
import reset.ResetTask;
import api.signin.internal.ApiTask;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.ads3.FutureChain;

public final class MeasurementEventController extends InitializableFlag {
    /**
     * A copy-on-write set, so the loop in logEventInternal walks a snapshot while other threads
     * add or remove listeners. Each listener gets its own Bundle copy of every stored event whose
     * origin is not "am".
     */
    public final CopyOnWriteArraySet<EventListener> eventListeners = new CopyOnWriteArraySet<>();
    /**
     * Built in the constructor from the same manager that is passed to the base class.
     */
    public final ReferrerTracker stateHelper;
    /**
     * Used as the callback target of every AnalyticsUtils.sendErrorEvent call in this class, so
     * each rejected event name, user property name or user property value is reported through this
     * one adapter.
     */
    public final TypedAdapter consentListener = new TypedAdapter(9, this);
    /**
     * Returned by getAppInstanceId. enqueueConsentUpdate sets it back to null whenever an accepted
     * consent update actually changes the settings.
     */
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    /**
     * Guards the read-compare-write of consentSettings and consentPriority in
     * enqueueConsentUpdate, so two concurrent updates cannot both pass the priority check against
     * the same old value.
     */
    public final Object lock = new Object();
    /**
     * Starts true. handleAppStart records a full launch only while this is true and the manager
     * reports collection enabled. checkOsVersionChange sets it to false, and resetAnalyticsData
     * sets it to the negation of the collection state it read.
     */
    public boolean dataCollectionEnabled = true;
    /**
     * Set before the reflective lookup runs, so the lookup is tried at most once per controller,
     * even when the class is missing or initialize throws.
     */
    public boolean tagManagerLoaded;
    /**
     * Current merged consent. It is only replaced inside the lock in enqueueConsentUpdate,
     * together with consentPriority.
     */
    public ConsentSettings consentSettings = ConsentSettings.defaultSettings;
    /**
     * Priority of the source that last set consentSettings. Lower numbers win: an update is
     * accepted when its source is less than or equal to this, so the starting value 100 accepts
     * any source up to 100.
     */
    public int consentPriority = 100;
    /**
     * Timestamp of the last consent write accepted by setConsent. Starting at -1 means the first
     * call with any non-negative timestamp is never treated as out of date.
     */
    public long lastConsentTimestamp = -1L;
    /**
     * Source of the last consent write accepted by setConsent, compared with the new priority in
     * its staleness check.
     */
    public int lastConsentSource = 100;
    /**
     * Gives each accepted consent update a distinct increasing number, which is handed to the
     * worker task so that tasks can be matched to the order of acceptance.
     */
    public final AtomicLong consentSequence = new AtomicLong(0L);
    /**
     * When non-null, public events logged with defaults from any origin other than "am" go to this
     * interceptor's IEventSink target instead of being stored.
     */
    public FutureChain eventInterceptor;
    /**
     * Removed from the Application again in unregisterLifecycleCallbacks.
     */
    public LifecycleCallbacks lifecycleCallbacks;

    public MeasurementEventController(MeasurementManager manager) {
        super(manager);
        this.stateHelper = new ReferrerTracker(manager);
    }

    /**
     * The controller needs no setup work of its own, so it reports false to the InitializableFlag
     * base.
     */
    @Override
    public final boolean doInitialize() {
        return false;
    }

    /**
     * Core event pipeline. It drops the event when collection is off or the name is not
     * safelisted, validates the name, optionally diverts it to eventInterceptor, sanitizes the
     * params, applies session and rollout rules, then stores and enqueues it. applyDefaults adds
     * default and screen params and enables interception. transformParams normalizes each bundle
     * before storing. isInternal skips public-name checks and is passed to sanitizeParams.
     * eventOrigin is used only in the error event sent by the second name check.
     */
    public final void logEventInternal(String origin, String name, long creationTimestamp, Bundle params, boolean applyDefaults, boolean transformParams, boolean isInternal, String eventOrigin) {
        String cache;
        // origin must be non-empty and params non-null; both are dereferenced without further
        // checks below.
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotNull(params);
        runDeferredInit();
        checkInitialized();
        // Disabled collection stops the event before the safelist, name checks or Tag Manager
        // lookup, so nothing at all is recorded.
        if (!this.manager.isDataCollectionEnabled()) {
            this.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Event not sent since app measurement is disabled");
            return;
        }
        // A null safelist means no restriction. A non-null list drops every name it does not
        // contain, including internal events.
        List<String> list = this.manager.getConfig().safelistedEvents;
        if (list != null && !list.contains(name)) {
            this.manager.getAnalyticsHelperOwner().verboseLogger.logWithArgs(name, origin, "Dropping non-safelisted event. event name, origin");
            return;
        }
        // On the first event only, the Tag Manager service class is loaded by reflection and its
        // static initialize(Context) is invoked.
        if (!this.tagManagerLoaded) {
            this.tagManagerLoaded = true;
            try {
                MeasurementManager measurementManager = this.manager;
                // Outside the service process the app's own class loader has to be used
                Class<?> cls = !measurementManager.collectionEnabled
                        ? Class.forName("com.google.android.gms.tagmanager.TagManagerService", true, measurementManager.context.getClassLoader())
                        : Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                // A failure inside initialize is logged and the event continues. A missing class
                // is logged at debug level and is likewise not fatal.
                try {
                    cls.getDeclaredMethod("initialize", Context.class).invoke(null, this.manager.context);
                } catch (Exception e) {
                    this.manager.getAnalyticsHelperOwner().errorLogger.logWithArg("Failed to invoke Tag Manager's initialize() method", e);
                }
            } catch (ClassNotFoundException e2) {
                this.manager.getAnalyticsHelperOwner().debugLogger.logMessage("Tag Manager is not found and thus will not be used");
            }
        }
        // A "_cmp" event that carries "gclid" also records that value as the user property
        // "_lgclid" with origin "auto", stamped with the current wall-clock time.
        if ("_cmp".equals(name) && params.containsKey("gclid")) {
            this.manager.getClass();
            String gclid = params.getString("gclid");
            this.manager.clock.getClass();
            setUserPropertyInternal(System.currentTimeMillis(), gclid, "auto", "_lgclid");
        }
        this.manager.getClass();
        // Params missing from the bundle are filled from the deferred attribution cache, unless
        // the name equals the first entry of AnalyticsUtils.errorParamNames.
        if (applyDefaults && !AnalyticsUtils.errorParamNames[0].equals(name)) {
            this.manager.getAnalyticsHelper().putAbsentParams(params, this.manager.getHandler().deferredAttributionCacheHelper.get());
        }
        // Public events other than "_iap" must pass the public naming rules, or the event is
        // replaced by an error event.
        if (!isInternal) {
            this.manager.getClass();
            if (!"_iap".equals(name)) {
                AnalyticsUtils analyticsHelper = this.manager.getAnalyticsHelper();
                // Trace of the code: it starts at 2 and stays 2 for a name that fails isValidName.
                // A valid but reserved name gets 13. A name that passes both checks but fails
                // checkNameLength with 40 keeps 2. Only a name that passes all three checks
                // reaches 0.
                int errorCode = 2;
                if (analyticsHelper.isValidName("event", name)) {
                    if (!analyticsHelper.checkReservedName("event", Prefs.reservedEventNames, Prefs.reservedEventPrefixes, name)) {
                        errorCode = 13;
                    } else {
                        analyticsHelper.manager.getClass();
                        if (analyticsHelper.checkNameLength(40, "event", name)) {
                            errorCode = 0;
                        }
                    }
                }
                // On failure the error event carries the name truncated to 40 with the truncation
                // flag set, plus the original length. A null name reports length 0. The original
                // event is not logged.
                if (errorCode != 0) {
                    this.manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Invalid public event name. Event will not be logged (FE)", this.manager.getFlagProvider().formatEvent(name));
                    AnalyticsUtils analyticsHelper2 = this.manager.getAnalyticsHelper();
                    this.manager.getClass();
                    analyticsHelper2.getClass();
                    cache = AnalyticsUtils.truncate(name, 40, true);
                    int length = name != null ? name.length() : 0;
                    AnalyticsUtils analyticsHelper3 = this.manager.getAnalyticsHelper();
                    analyticsHelper3.getClass();
                    AnalyticsUtils.sendErrorEvent(this.consentListener, null, errorCode, "_ev", cache, length);
                    return;
                }
            }
        }
        this.manager.getClass();
        // The current screen session, if any, is marked active unless the caller already supplied
        // "_sc".
        AppEvent lastEvent = this.manager.getEventStore().currentSession(false);
        if (lastEvent != null && !params.containsKey("_sc")) {
            lastEvent.active = true;
        }
        // Screen info from that session is merged into params only for public events logged with
        // defaults.
        AnalyticsUtils.putScreenInfo(lastEvent, params, applyDefaults && !isInternal);
        // Events from origin "am" never reach the interceptor and skip listener notification at
        // the end.
        boolean equals = "am".equals(origin);
        boolean isPrivate = AnalyticsUtils.isPrivateName(name);
        // With an interceptor set, a public non-private event with defaults from a non-"am" origin
        // is handed to the interceptor's target and never stored locally.
        if (applyDefaults && this.eventInterceptor != null && !isPrivate) {
            if (!equals) {
                this.manager.getAnalyticsHelperOwner().verboseLogger.logWithArgs(this.manager.getFlagProvider().formatEvent(name), this.manager.getFlagProvider().formatParams(params), "Passing event to registered event handler (FE)");
                Preconditions.checkNotNull(this.eventInterceptor);
                FutureChain interceptor = this.eventInterceptor;
                try {
                    ((IEventSink) interceptor.target).onEvent(creationTimestamp, params, origin, name);
                } catch (RemoteException e3) {
                    MeasurementManager measurementManager = ((AppMeasurementDynamiteService) interceptor.callback).measurementManager;
                    if (measurementManager != null) {
                        measurementManager.getAnalyticsHelperOwner().errorLogger.logWithArg("Event interceptor threw exception", e3);
                    }
                }
                return;
            }
            equals = true;
        }
        // Everything from here on runs only while measurement is enabled. Otherwise an event that
        // passed the earlier checks is silently discarded.
        if (this.manager.isMeasurementEnabled()) {
            // A second name check applies to every event, internal ones included. Its error event
            // also carries eventOrigin.
            int errorCode = this.manager.getAnalyticsHelper().validateEventName(name);
            if (errorCode != 0) {
                this.manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Invalid event name. Event will not be logged (FE)", this.manager.getFlagProvider().formatEvent(name));
                AnalyticsUtils analyticsHelper3 = this.manager.getAnalyticsHelper();
                this.manager.getClass();
                analyticsHelper3.getClass();
                cache = AnalyticsUtils.truncate(name, 40, true);
                int length2 = name != null ? name.length() : 0;
                AnalyticsUtils analyticsHelper4 = this.manager.getAnalyticsHelper();
                analyticsHelper4.getClass();
                AnalyticsUtils.sendErrorEvent(this.consentListener, eventOrigin, errorCode, "_ev", cache, length2);
                return;
            }
            // These four keys are given to sanitizeParams together with the event name and params.
            List<String> singletonList = Collections.unmodifiableList(Arrays.asList("_o", "_sn", "_sc", "_si"));
            Bundle sanitized = this.manager.getAnalyticsHelper().sanitizeParams(name, params, singletonList, isInternal);
            Preconditions.checkNotNull(sanitized);
            this.manager.getClass();
            // For "_ae" with an active session, the time since engagementTracker.lastStart is
            // added as engagement time and lastStart moves to now. Example: lastStart 10000 and
            // now 12500 add 2500. A zero or negative gap adds nothing but still moves lastStart.
            if (this.manager.getEventStore().currentSession(false) != null && "_ae".equals(name)) {
                EngagementTracker engagementTimer = this.manager.getScheduler().engagementTracker;
                engagementTimer.owner.manager.clock.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long j3 = elapsedRealtime - engagementTimer.lastStart;
                engagementTimer.lastStart = elapsedRealtime;
                if (j3 > 0L) {
                    this.manager.getAnalyticsHelper().addEngagementTime(sanitized, j3);
                }
            }
            ((MeasurementListener) SchemaProvider.INSTANCE.delegate.get()).onEvent();
            // Behind a flag, "_ssr" events from origins other than "auto" are de-duplicated by
            // their "_ffr" rollout value, and "_ae" events get the stored rollout value attached.
            if (this.manager.flags.getBooleanFlag(null, Constants.SESSION_FLAG)) {
                if (!"auto".equals(origin) && "_ssr".equals(name)) {
                    AnalyticsUtils component = this.manager.getAnalyticsHelper();
                    String string = sanitized.getString("_ffr");
                    // An empty "_ffr" is treated as null and any other value is trimmed, so " a "
                    // and "a" count as the same value.
                    if (TextUtils.isEmpty(string)) {
                        string = null;
                    } else if (string != null) {
                        string = string.trim();
                    }
                    String str = component.manager.getHandler().featureRollouts.getValue();
                    // The identity test covers the case where both values are null. A match means
                    // the same rollout set was already logged, so the event is dropped. Otherwise
                    // the new value becomes the stored one.
                    if (string == str || (string != null && string.equals(str))) {
                        component.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Not logging duplicate session_start_with_rollout event");
                        return;
                    }
                    component.manager.getHandler().featureRollouts.setValue(string);
                } else if ("_ae".equals(name)) {
                    String str2 = this.manager.getAnalyticsHelper().manager.getHandler().featureRollouts.getValue();
                    // The last stored rollout value is attached to engagement events only when it
                    // is non-empty.
                    if (!TextUtils.isEmpty(str2)) {
                        sanitized.putString("_ffr", str2);
                    }
                }
            }
            // The list holds just the sanitized bundle. The loop below names every entry after the
            // first "_ep" and the first one by the event name.
            ArrayList<Bundle> arrayList = new ArrayList<>();
            arrayList.add(sanitized);
            // A session counts as expired only when a pause time was recorded, the pause is too
            // old for this event's timestamp, and the session tracker agrees. Then _sid, _sno and
            // _se are cleared by writing null values.
            if (this.manager.getHandler().lastPauseTime.getValue() > 0L && this.manager.getHandler().isSessionExpired(creationTimestamp) && this.manager.getHandler().sessionTracker.isExpired()) {
                this.manager.getAnalyticsHelperOwner().warnLogger.logMessage("Current session is expired, remove the session number, ID, and engagement time");
                this.manager.clock.getClass();
                setUserPropertyInternal(System.currentTimeMillis(), null, "auto", "_sid");
                this.manager.clock.getClass();
                setUserPropertyInternal(System.currentTimeMillis(), null, "auto", "_sno");
                this.manager.clock.getClass();
                setUserPropertyInternal(System.currentTimeMillis(), null, "auto", "_se");
            }
            // A caller-supplied extend_session equal to 1 starts a new session or extends the
            // current one at the event's own timestamp. Any other value is ignored.
            if (sanitized.getLong("extend_session", 0L) == 1L) {
                this.manager.getAnalyticsHelperOwner().warnLogger.logMessage("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
                this.manager.getScheduler().sessionTracker.startSession(creationTimestamp, true);
            }
            // Keys are sorted so that the rewrite runs in a fixed order. Each value that is a
            // single Bundle, a Parcelable[] or an ArrayList is stored back under the same key as a
            // Bundle[]. Example: "items" holding an ArrayList of 2 bundles becomes a Bundle[2].
            List arrayList2 = new ArrayList(sanitized.keySet());
            Collections.sort(arrayList2);
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                String str3 = (String) arrayList2.get(i);
                if (str3 != null) {
                    this.manager.getAnalyticsHelper();
                    Object obj = sanitized.get(str3);
                    Bundle[] bundleArr = null;
                    if (obj instanceof Bundle) {
                        bundleArr = new Bundle[]{(Bundle) obj};
                    } else if (obj instanceof Parcelable[]) {
                        Parcelable[] parcelableArr = (Parcelable[]) obj;
                        // Copying into a Bundle[] requires every element to be a Bundle. Any other
                        // element type makes this copy, or the toArray below, throw
                        // ArrayStoreException.
                        bundleArr = (Bundle[]) Arrays.copyOf(parcelableArr, parcelableArr.length, Bundle[].class);
                    } else if (obj instanceof ArrayList) {
                        ArrayList arrayList3 = (ArrayList) obj;
                        bundleArr = (Bundle[]) arrayList3.toArray(new Bundle[arrayList3.size()]);
                    }
                    if (bundleArr != null) {
                        sanitized.putParcelableArray(str3, bundleArr);
                    }
                }
            }
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                Bundle bundle2 = arrayList.get(i2);
                String str4 = i2 != 0 ? "_ep" : name;
                // The origin is written into the params as "_o", after sanitizing, so the caller's
                // own "_o" value is overwritten.
                bundle2.putString("_o", origin);
                if (transformParams) {
                    bundle2 = this.manager.getAnalyticsHelper().normalizeParams(bundle2);
                }
                // The event is wrapped with its name, params, origin and creation time, then
                // marshalled through a Parcel to measure its size before it is stored.
                EventInfo eventInfo = new EventInfo(str4, new BundleHolder(bundle2), origin, creationTimestamp);
                ConfigLoader config = this.manager.getSettings();
                config.getClass();
                config.runDeferredInit();
                config.checkInitialized();
                config.manager.getClass();
                AppStore storage = config.manager.getAppStore();
                storage.getClass();
                Parcel obtain = Parcel.obtain();
                DataCreator.writeToParcel(eventInfo, obtain, 0);
                byte[] marshall = obtain.marshall();
                // The Parcel is recycled as soon as its bytes are taken, and only the byte array
                // is used afterwards.
                obtain.recycle();
                boolean insert;
                // Events above 131072 marshalled bytes skip the local insert. The upload task is
                // told through insert that nothing was stored, alongside the event itself.
                if (marshall.length > 131072) {
                    storage.manager.getAnalyticsHelperOwner().noticeLogger.logMessage("Event is too long for local database. Sending event directly to service");
                    insert = false;
                } else {
                    insert = storage.insert(0, marshall);
                }
                ParcelableConfig createUpdate = config.buildConfig(true);
                config.enqueue(new EventUploadTask2(config, createUpdate, insert, eventInfo));
                if (!equals) {
                    // Listeners run on the calling thread after the event is enqueued. Each one
                    // receives a new Bundle, so changes made by one listener are not seen by the
                    // others.
                    for (EventListener next : this.eventListeners) {
                        next.onEvent(creationTimestamp, new Bundle(bundle2), origin, name);
                    }
                }
            }
            this.manager.getClass();
            // After an "_ae" event with an active session, the engagement tracker is restarted
            // from the current elapsed realtime, so the next engagement interval starts here.
            if (this.manager.getEventStore().currentSession(false) != null && "_ae".equals(name)) {
                MainThreadService scheduler = this.manager.getScheduler();
                this.manager.clock.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                scheduler.engagementTracker.reset(elapsedRealtime, true, true);
            }
        }
    }

    /**
     * Nothing happens unless the application context is an Application and callbacks were
     * registered, which avoids unregistering null.
     */
    public final void unregisterLifecycleCallbacks() {
        if (this.manager.context.getApplicationContext() instanceof Application) {
            LifecycleCallbacks callbacks = this.lifecycleCallbacks;
            if (callbacks != null) {
                ((Application) this.manager.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(callbacks);
            }
        }
    }

    public final String getAppInstanceId() {
        return this.appInstanceId.get();
    }

    /**
     * Works on a copy of the bundle. app_id is removed, with an error logged if the caller set it.
     * name and origin must be non-empty and value non-null, and the creation timestamp is stamped
     * in. After name and value validation the property is handed to SetConditionalPropertyTask on
     * the worker. Every rejection is only logged; no error event is sent.
     */
    public final void setConditionalUserProperty(Bundle bundle, long creationTimestamp) {
        Preconditions.checkNotNull(bundle);
        Bundle bundle2 = new Bundle(bundle);
        if (!TextUtils.isEmpty(bundle2.getString("app_id"))) {
            this.manager.getAnalyticsHelperOwner().errorLogger.logMessage("Package name should be null when calling setConditionalUserProperty");
        }
        bundle2.remove("app_id");
        // Each expected key is read through JsBridge.getBundleValue with its expected type and
        // default, and the returned values are not used here.
        JsBridge.getBundleValue(bundle2, "app_id", String.class, null);
        JsBridge.getBundleValue(bundle2, "origin", String.class, null);
        JsBridge.getBundleValue(bundle2, "name", String.class, null);
        JsBridge.getBundleValue(bundle2, "value", Object.class, null);
        JsBridge.getBundleValue(bundle2, "trigger_event_name", String.class, null);
        JsBridge.getBundleValue(bundle2, "trigger_timeout", Long.class, 0L);
        JsBridge.getBundleValue(bundle2, "timed_out_event_name", String.class, null);
        JsBridge.getBundleValue(bundle2, "timed_out_event_params", Bundle.class, null);
        JsBridge.getBundleValue(bundle2, "triggered_event_name", String.class, null);
        JsBridge.getBundleValue(bundle2, "triggered_event_params", Bundle.class, null);
        JsBridge.getBundleValue(bundle2, "time_to_live", Long.class, 0L);
        JsBridge.getBundleValue(bundle2, "expired_event_name", String.class, null);
        JsBridge.getBundleValue(bundle2, "expired_event_params", Bundle.class, null);
        Preconditions.checkNotEmpty(bundle2.getString("name"));
        Preconditions.checkNotEmpty(bundle2.getString("origin"));
        Preconditions.checkNotNull(bundle2.get("value"));
        bundle2.putLong("creation_timestamp", creationTimestamp);
        String string = bundle2.getString("name");
        Object obj = bundle2.get("value");
        if (this.manager.getAnalyticsHelper().validateUserPropertyName(string) != 0) {
            this.manager.getAnalyticsHelperOwner().infoLogger.logWithArg("Invalid conditional user property name", this.manager.getFlagProvider().formatUserProperty(string));
        } else if (this.manager.getAnalyticsHelper().validateUserPropertyValue(string, obj) != 0) {
            this.manager.getAnalyticsHelperOwner().infoLogger.logWithArgs(this.manager.getFlagProvider().formatUserProperty(string), obj, "Invalid conditional user property value");
        } else {
            Object sanitizeUserPropertyValue = this.manager.getAnalyticsHelper().sanitizeUserPropertyValue(string, obj);
            if (sanitizeUserPropertyValue == null) {
                this.manager.getAnalyticsHelperOwner().infoLogger.logWithArgs(this.manager.getFlagProvider().formatUserProperty(string), obj, "Unable to normalize conditional user property value");
            } else {
                // The sanitized value is written back into the copy before the time limits are
                // checked.
                JsBridge.putBundleValue(bundle2, sanitizeUserPropertyValue);
                // trigger_timeout is checked only when a trigger_event_name is set. time_to_live
                // is always checked. Both must lie from 1 to 15552000000 inclusive, so a missing
                // time_to_live read as 0 rejects the property, while 3600000 passes.
                long j = bundle2.getLong("trigger_timeout");
                if (!TextUtils.isEmpty(bundle2.getString("trigger_event_name"))) {
                    this.manager.getClass();
                    if (j > 15552000000L || j < 1) {
                        this.manager.getAnalyticsHelperOwner().infoLogger.logWithArgs(this.manager.getFlagProvider().formatUserProperty(string), Long.valueOf(j), "Invalid conditional user property timeout");
                        return;
                    }
                }
                long j2 = bundle2.getLong("time_to_live");
                this.manager.getClass();
                if (j2 > 15552000000L || j2 < 1) {
                    this.manager.getAnalyticsHelperOwner().infoLogger.logWithArgs(this.manager.getFlagProvider().formatUserProperty(string), Long.valueOf(j2), "Invalid conditional user property time to live");
                } else {
                    this.manager.getAppMeasurementService().runOnWorker(new SetConditionalPropertyTask(this, bundle2));
                }
            }
        }
    }

    /**
     * Persists consent only when it is newer than the last accepted write or comes from a source
     * of higher precedence. Example: after timestamp 1000 from source 20, a call at 900 with
     * priority 30 is dropped, while a call at 900 with priority 10 goes on because 20 is greater
     * than 10.
     */
    public static void setConsent(MeasurementEventController controller, ConsentSettings settings, int priority, long timestampMillis, boolean clearStore, boolean refreshAppInstanceId) {
        controller.runDeferredInit();
        controller.checkInitialized();
        if (timestampMillis <= controller.lastConsentTimestamp && controller.lastConsentSource <= priority) {
            controller.manager.getAnalyticsHelperOwner().debugLogger.logWithArg("Dropped out-of-date consent setting, proposed settings", settings);
            return;
        }
        MeasurementPrefs handler = controller.manager.getHandler();
        MeasurementManager measurementManager = handler.manager;
        handler.checkInitialized();
        // The preferences decide whether this priority may overwrite the stored source. A refused
        // write leaves both the in-memory timestamp and source unchanged.
        if (handler.isConsentAllowed(priority)) {
            SharedPreferences.Editor edit = handler.getPreferences().edit();
            edit.putString("consent_settings", settings.toPreferenceString());
            edit.putInt("consent_source", priority);
            edit.apply();
            // The in-memory timestamp and source are updated only after the preference edit is
            // queued, so the next staleness check compares against the write that was accepted.
            controller.lastConsentTimestamp = timestampMillis;
            controller.lastConsentSource = priority;
            ConfigLoader settings2 = controller.manager.getSettings();
            settings2.runDeferredInit();
            settings2.checkInitialized();
            // clearStore wipes the local AppStore. A state update is then enqueued only when the
            // settings loader reports that one is needed.
            if (clearStore) {
                settings2.manager.getClass();
                settings2.manager.getAppStore().clear();
            }
            if (settings2.needsUpdate()) {
                app.ads3.DispatchTask dispatchTask = new app.ads3.DispatchTask(5, settings2, settings2.buildConfig(false));
                settings2.enqueue(dispatchTask);
            }
            // Replaces the loader's app instance id holder with an empty reference.
            if (refreshAppInstanceId) {
                controller.manager.getSettings().setAppInstanceId(new AtomicReference<>());
            }
            return;
        }
        controller.manager.getAnalyticsHelperOwner().debugLogger.logWithArg("Lower precedence consent source ignored, proposed source", Integer.valueOf(priority));
    }

    /**
     * The event is treated as internal and defaults are applied. Params are normalized only when
     * there is no interceptor or the name is private, since otherwise the interceptor path takes
     * the event first.
     */
    public final void logEventAtTime(long creationTimestamp, Bundle params, String origin, String name) {
        runDeferredInit();
        logEventInternal(origin, name, creationTimestamp, params, true, this.eventInterceptor == null || AnalyticsUtils.isPrivateName(name), true, null);
    }

    /**
     * A null origin becomes "app". With force, only validateUserPropertyName applies. Otherwise
     * the name must be valid, not reserved (error 15) and pass checkNameLength with 24 (error 6 on
     * failure). A null value queues a DispatchTask that carries null. An invalid value sends an
     * error event with the string length of the value, or 0 for other types. A value that
     * sanitizes to null is dropped without logging.
     */
    public final void logUserProperty(String origin, String name, Object value, boolean force, long eventTimestamp) {
        String str = origin == null ? "app" : origin;
        int i = 0;
        int errorCode;
        if (force) {
            errorCode = this.manager.getAnalyticsHelper().validateUserPropertyName(name);
        } else {
            AnalyticsUtils analyticsHelper = this.manager.getAnalyticsHelper();
            if (analyticsHelper.isValidName("user property", name)) {
                if (!analyticsHelper.checkReservedName("user property", PhoneUtil.firebaseReservedEventNames, null, name)) {
                    errorCode = 15;
                } else {
                    analyticsHelper.manager.getClass();
                    if (analyticsHelper.checkNameLength(24, "user property", name)) {
                        errorCode = 0;
                    } else {
                        errorCode = 6;
                    }
                }
            } else {
                errorCode = 6;
            }
        }
        if (errorCode != 0) {
            AnalyticsUtils analyticsHelper2 = this.manager.getAnalyticsHelper();
            this.manager.getClass();
            analyticsHelper2.getClass();
            // The error event reports the name truncated to 24 and the original name length, with
            // 0 for a null name.
            String cache = AnalyticsUtils.truncate(name, 24, true);
            if (name != null) {
                i = name.length();
            }
            AnalyticsUtils analyticsHelper4 = this.manager.getAnalyticsHelper();
            analyticsHelper4.getClass();
            AnalyticsUtils.sendErrorEvent(this.consentListener, null, errorCode, "_ev", cache, i);
        } else if (value == null) {
            this.manager.getAppMeasurementService().runOnWorker(new DispatchTask(this, str, name, null, eventTimestamp));
        } else {
            errorCode = this.manager.getAnalyticsHelper().validateUserPropertyValue(name, value);
            if (errorCode == 0) {
                Object sanitizeUserPropertyValue = this.manager.getAnalyticsHelper().sanitizeUserPropertyValue(name, value);
                if (sanitizeUserPropertyValue != null) {
                    this.manager.getAppMeasurementService().runOnWorker(new DispatchTask(this, str, name, sanitizeUserPropertyValue, eventTimestamp));
                }
                return;
            }
            AnalyticsUtils analyticsHelper3 = this.manager.getAnalyticsHelper();
            this.manager.getClass();
            analyticsHelper3.getClass();
            String cache2 = AnalyticsUtils.truncate(name, 24, true);
            if (value instanceof String || value instanceof CharSequence) {
                i = value.toString().length();
            }
            AnalyticsUtils analyticsHelper5 = this.manager.getAnalyticsHelper();
            analyticsHelper5.getClass();
            AnalyticsUtils.sendErrorEvent(this.consentListener, null, errorCode, "_ev", cache2, i);
        }
    }

    /**
     * Builds the expiry request with the current wall-clock time. The expired event name and
     * params are added only when a name is given, so a null expiredEventName also drops params.
     */
    public final void expireUserProperty(String name, String expiredEventName, Bundle params) {
        this.manager.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Preconditions.checkNotEmpty(name);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("creation_timestamp", currentTimeMillis);
        if (expiredEventName != null) {
            bundle.putString("expired_event_name", expiredEventName);
            bundle.putBundle("expired_event_params", params);
        }
        this.manager.getAppMeasurementService().runOnWorker(new ApiTask(2, this, bundle));
    }

    /**
     * Stamps the event with the current wall-clock time and goes through logEventAtTime, so it is
     * processed as an internal event on the calling thread.
     */
    public final void logEventAsync(String origin, String name, Bundle params) {
        runDeferredInit();
        this.manager.clock.getClass();
        logEventAtTime(System.currentTimeMillis(), params, origin, name);
    }

    /**
     * Clears engagement timing, caches, rollouts, app instance id, deep link attempts and
     * attribution data, and stores timestamp as the first-open time. With isSpecial, a state
     * update is built before the AppStore is cleared and then queued in a ResetTask. The
     * collection state is read once, before the reset, and reused at the end.
     */
    public final void resetAnalyticsData(long timestamp, boolean isSpecial) {
        runDeferredInit();
        checkInitialized();
        this.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Resetting analytics data (FE)");
        MainThreadService scheduler = this.manager.getScheduler();
        scheduler.runDeferredInit();
        EngagementTracker engagementTimer = scheduler.engagementTracker;
        // The pending engagement timeout is cancelled and both counters are zeroed, so no
        // engagement time from before the reset reaches later "_ae" events.
        engagementTimer.timeoutTask.cancel();
        engagementTimer.totalTime = 0L;
        engagementTimer.lastStart = 0L;
        AnalyticsCache.refresh();
        if (this.manager.flags.getBooleanFlag(null, Constants.CLEAR_CONSENT_FLAG)) {
            this.manager.getConfig().refreshSafelist();
        }
        boolean isMeasurementEnabled = this.manager.isDataCollectionEnabled();
        MeasurementPrefs handler = this.manager.getHandler();
        handler.firstOpenTime.setValue(timestamp);
        if (!TextUtils.isEmpty(handler.manager.getHandler().featureRollouts.getValue())) {
            handler.featureRollouts.setValue(null);
        }
        ResetFlagProvider resetFlagProvider = ResetFlagProvider.INSTANCE;
        ((ResetFlag) resetFlagProvider.delegate.get()).onDone();
        MeasurementFlags flags = handler.manager.flags;
        LazyFlag resetFlag = Constants.RESET_FLAG;
        if (flags.getBooleanFlag(null, resetFlag)) {
            handler.lastPauseTime.setValue(0L);
        }
        // Unless collection is deactivated by flags, deferred collection is switched on exactly
        // when collection was off at the time of the reset.
        if (!handler.manager.flags.isCollectionDeactivated()) {
            handler.setDeferredAnalyticsCollection(!isMeasurementEnabled);
        }
        handler.appInstanceId.setValue(null);
        handler.deepLinkRetrievalAttempts.setValue(0L);
        handler.deferredAttributionCacheHelper.set(null);
        if (isSpecial) {
            ConfigLoader config = this.manager.getSettings();
            config.runDeferredInit();
            config.checkInitialized();
            // The update is built before AppStore.clear, so it reflects the state from before the
            // wipe.
            ParcelableConfig createUpdate = config.buildConfig(false);
            config.manager.getClass();
            config.manager.getAppStore().clear();
            ResetTask resetTask = new ResetTask(config, createUpdate);
            config.enqueue(resetTask);
        }
        ((ResetFlag) resetFlagProvider.delegate.get()).onDone();
        if (this.manager.flags.getBooleanFlag(null, resetFlag)) {
            this.manager.getScheduler().sessionTracker.reset();
        }
        // With collection on during the reset this becomes false, so the next handleAppStart only
        // refreshes the service state instead of recording a launch.
        this.dataCollectionEnabled = !isMeasurementEnabled;
    }

    /**
     * Replays the stored non-personalized-ads choice as "_npa": "true" gives 1, any other value
     * except "unset" gives 0, "unset" clears it, and no stored value leaves it alone. Then it
     * either enqueues a plain state update or records the launch, at most once while
     * dataCollectionEnabled stays false.
     */
    public final void handleAppStart() {
        runDeferredInit();
        String str = this.manager.getHandler().nonPersonalizedAds.getValue();
        if (str != null) {
            if (!"unset".equals(str)) {
                Long valueOf = Long.valueOf("true".equals(str) ? 1 : 0);
                this.manager.clock.getClass();
                setUserPropertyInternal(System.currentTimeMillis(), valueOf, "app", "_npa");
            } else {
                this.manager.clock.getClass();
                setUserPropertyInternal(System.currentTimeMillis(), null, "app", "_npa");
            }
        }
        // When collection is off or a launch was already recorded, only a fresh state update is
        // enqueued.
        if (!this.manager.isDataCollectionEnabled() || !this.dataCollectionEnabled) {
            this.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Updating Scion state (FE)");
            ConfigLoader config = this.manager.getSettings();
            config.runDeferredInit();
            config.checkInitialized();
            ParcelableConfig createUpdate = config.buildConfig(true);
            config.enqueue(new app.ads3.DispatchTask(5, config, createUpdate));
            return;
        }
        this.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Recording app launch after enabling measurement for the first time (FE)");
        // checkOsVersionChange sets dataCollectionEnabled to false when measurement is enabled, so
        // a later call takes the state-update branch above.
        checkOsVersionChange();
        ((ResetFlag) ResetFlagProvider.INSTANCE.delegate.get()).onDone();
        if (this.manager.flags.getBooleanFlag(null, Constants.RESET_FLAG)) {
            this.manager.getScheduler().sessionTracker.reset();
        }
        // The deferred link work runs on the worker after the launch is recorded.
        this.manager.getAppMeasurementService().runOnWorker(new DeferredLinkTask(this));
    }

    /**
     * Runs only while measurement is enabled. It optionally starts deferred deep link retrieval,
     * inserts an empty entry of type 3 into the AppStore, enqueues a CallbackTask and marks the
     * launch recorded. It then compares the OS release with the one stored last time.
     */
    public final void checkOsVersionChange() {
        runDeferredInit();
        checkInitialized();
        if (this.manager.isMeasurementEnabled()) {
            if (this.manager.flags.getBooleanFlag(null, Constants.DEFERRED_DEEP_LINK_FLAG)) {
                MeasurementFlags flags = this.manager.flags;
                flags.manager.getClass();
                Boolean metadataBoolean = flags.getMetadataBoolean("google_analytics_deferred_deep_link_enabled");
                // The feature needs both the flag and a true manifest metadata value. A missing
                // metadata entry counts as off.
                if (metadataBoolean != null && metadataBoolean.booleanValue()) {
                    this.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Deferred Deep Link feature enabled.");
                    this.manager.getAppMeasurementService().runOnWorker(new app.ads2.DispatchTask(2, this));
                }
            }
            ConfigLoader config = this.manager.getSettings();
            config.runDeferredInit();
            config.checkInitialized();
            ParcelableConfig createUpdate = config.buildConfig(true);
            config.manager.getAppStore().insert(3, new byte[0]);
            CallbackTask task = new CallbackTask(config, createUpdate, 4);
            config.enqueue(task);
            this.dataCollectionEnabled = false;
            MeasurementPrefs handler = this.manager.getHandler();
            handler.checkInitialized();
            // The previous version is read before the new one is written, so the comparison below
            // sees the old value.
            String string = handler.getPreferences().getString("previous_os_version", null);
            handler.manager.getStorage().checkInitialized();
            String str = Build.VERSION.RELEASE;
            // An empty release string is never stored, and an unchanged one is not rewritten.
            if (!TextUtils.isEmpty(str) && !str.equals(string)) {
                SharedPreferences.Editor edit = handler.getPreferences().edit();
                edit.putString("previous_os_version", str);
                edit.apply();
            }
            // On first run there is no stored version, so the value is only recorded. Example:
            // stored "13" and current "14" store "14" and log "_ou" with "_po" set to "13".
            if (!TextUtils.isEmpty(string)) {
                this.manager.getStorage().checkInitialized();
                if (!string.equals(str)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_po", string);
                    logEventAsync("auto", "_ou", bundle);
                }
            }
        }
    }

    /**
     * Discards settings that carry neither ad nor analytics storage, unless the source is -10.
     * Under lock, an update whose source is less than or equal to consentPriority is merged with
     * the current settings and lowers the priority to that source. Example: at priority 100, a
     * source of 30 is accepted and sets 30, after which a source of 40 is ignored.
     */
    public final void enqueueConsentUpdate(ConsentSettings consentState, int updateSource, long creationTimestamp) {
        ConsentSettings consentState2 = consentState;
        ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
        checkInitialized();
        if (updateSource != -10 && consentState.states.get(ConsentType.AD_STORAGE) == null
                && consentState.states.get(consentType) == null) {
            this.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Discarding empty consent settings");
            return;
        }
        ConsentSettings consentState3;
        boolean accepted;
        boolean changed;
        boolean analyticsNewlyGranted;
        synchronized (this.lock) {
            consentState3 = this.consentSettings;
            int currentPriority = this.consentPriority;
            ConsentSettings consentState4 = ConsentSettings.defaultSettings;
            if (updateSource <= currentPriority) {
                // Change detection covers only the consent types present in the incoming settings,
                // so types it leaves out cannot count as changed.
                changed = consentState.differsFrom(consentState3, (ConsentType[]) consentState.states.keySet().toArray(new ConsentType[0]));
                // True only when this update grants analytics storage and the settings before the
                // update did not.
                analyticsNewlyGranted = consentState.isGranted(consentType) && !this.consentSettings.isGranted(consentType);
                consentState2 = consentState.merge(this.consentSettings);
                this.consentSettings = consentState2;
                this.consentPriority = updateSource;
                accepted = true;
            } else {
                changed = false;
                analyticsNewlyGranted = false;
                accepted = false;
            }
        }
        if (!accepted) {
            this.manager.getAnalyticsHelperOwner().debugLogger.logWithArg("Ignoring lower-priority consent settings, proposed settings", consentState2);
            return;
        }
        // The sequence number is taken after the lock is released, but only for accepted updates.
        long andIncrement = this.consentSequence.getAndIncrement();
        // A real change clears the cached app instance id and always posts BundleTask2. Unchanged
        // settings use BundleTaskB, which is posted for sources 30 and -10 and run through
        // runOnWorker for all other sources.
        if (changed) {
            this.appInstanceId.set(null);
            this.manager.getAppMeasurementService().postToWorker(new BundleTask2(this, consentState2, creationTimestamp, updateSource, andIncrement, analyticsNewlyGranted, consentState3));
            return;
        }
        BundleTaskB updateTask = new BundleTaskB(this, consentState2, updateSource, andIncrement, analyticsNewlyGranted, consentState3);
        if (updateSource == 30 || updateSource == -10) {
            this.manager.getAppMeasurementService().postToWorker(updateTask);
        } else {
            this.manager.getAppMeasurementService().runOnWorker(updateTask);
        }
    }

    /**
     * Stores the new enabled state in preferences. When fromApi is set, it also records the
     * explicit API choice, or removes it for null. It then re-runs handleAppStart if the manager's
     * measurementEnabled is set or the caller explicitly disabled measurement.
     */
    public final void setMeasurementEnabled(Boolean enabled, boolean fromApi) {
        runDeferredInit();
        checkInitialized();
        this.manager.getAnalyticsHelperOwner().verboseLogger.logWithArg("Setting app measurement enabled (FE)", enabled);
        this.manager.getHandler().setMeasurementEnabled(enabled);
        if (fromApi) {
            MeasurementPrefs handler = this.manager.getHandler();
            MeasurementManager measurementManager = handler.manager;
            handler.checkInitialized();
            SharedPreferences.Editor edit = handler.getPreferences().edit();
            if (enabled != null) {
                edit.putBoolean("measurement_enabled_from_api", enabled.booleanValue());
            } else {
                edit.remove("measurement_enabled_from_api");
            }
            edit.apply();
        }
        MeasurementManager measurementManager2 = this.manager;
        measurementManager2.getAppMeasurementService().runDeferredInit();
        if (measurementManager2.measurementEnabled || (enabled != null && !enabled.booleanValue())) {
            handleAppStart();
        }
    }

    /**
     * Maps "allow_personalized_ads" onto "_npa" and mirrors the choice into preferences. It drops
     * the property when collection is disabled and otherwise stores and enqueues it while
     * measurement is enabled. Example: "FALSE" becomes _npa=1 and stores "true", "yes" becomes
     * _npa=0, null becomes "unset", and an empty string keeps the original name and value.
     */
    public final void setUserPropertyInternal(long timestamp, Object value, String origin, String name) {
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotEmpty(name);
        runDeferredInit();
        checkInitialized();
        if ("allow_personalized_ads".equals(name)) {
            if (value instanceof String) {
                String str = (String) value;
                if (!TextUtils.isEmpty(str)) {
                    value = Long.valueOf("false".equals(str.toLowerCase(Locale.ENGLISH)) ? 1L : 0L);
                    this.manager.getHandler().nonPersonalizedAds.setValue(((Long) value).longValue() == 1L ? "true" : "false");
                    name = "_npa";
                }
            }
            if (value == null) {
                this.manager.getHandler().nonPersonalizedAds.setValue("unset");
                name = "_npa";
            }
        }
        // With collection disabled a warning is logged. With collection enabled but measurement
        // off the property is silently discarded.
        if (!this.manager.isDataCollectionEnabled()) {
            this.manager.getAnalyticsHelperOwner().warnLogger.logMessage("User property not set since app measurement is disabled");
        } else if (this.manager.isMeasurementEnabled()) {
            UserAttributeParcel userAttributeParcel = new UserAttributeParcel(timestamp, value, name, origin);
            ConfigLoader config = this.manager.getSettings();
            config.runDeferredInit();
            config.checkInitialized();
            config.manager.getClass();
            AppStore storage = config.manager.getAppStore();
            storage.getClass();
            Parcel obtain = Parcel.obtain();
            boolean stored = false;
            EventParcelCreator.writeEventToParcel(userAttributeParcel, obtain);
            byte[] marshall = obtain.marshall();
            obtain.recycle();
            // The same 131072-byte limit as for events: oversized properties are not stored
            // locally, and the task is told so through stored.
            if (marshall.length > 131072) {
                storage.manager.getAnalyticsHelperOwner().noticeLogger.logMessage("User property too long for local database. Sending directly to service");
            } else {
                stored = storage.insert(1, marshall);
            }
            ParcelableConfig createUpdate = config.buildConfig(true);
            UserPropertySetTask dispatchTask = new UserPropertySetTask(config, createUpdate, stored, userAttributeParcel);
            config.enqueue(dispatchTask);
        }
    }

    /**
     * Scans the consent types for the first value that is neither "granted" nor "denied" and logs
     * it. The whole bundle is still parsed by ConsentSettings.fromBundle and passed on, so the
     * check only reports and never rejects.
     */
    public final void setConsentFromBundle(Bundle consentSettingsBundle, int consentSource, long timestamp) {
        checkInitialized();
        ConsentSettings consentState = ConsentSettings.defaultSettings;
        ConsentType[] consentTypeArr = ConsentType.values();
        int length = consentTypeArr.length;
        int i = 0;
        Object invalidValue;
        while (true) {
            // Cleared at the start of each pass, so the value survives the loop only when an
            // invalid string causes the break. A null string or a missing key is skipped without a
            // log.
            invalidValue = null;
            if (i >= length) {
                break;
            }
            ConsentType consentType = consentTypeArr[i];
            if (consentSettingsBundle.containsKey(consentType.key)) {
                String string = consentSettingsBundle.getString(consentType.key);
                if (string != null) {
                    if (string.equals("granted")) {
                        invalidValue = Boolean.TRUE;
                    } else if (string.equals("denied")) {
                        invalidValue = Boolean.FALSE;
                    }
                    if (invalidValue == null) {
                        invalidValue = string;
                        break;
                    }
                }
            }
            i++;
        }
        if (invalidValue != null) {
            this.manager.getAnalyticsHelperOwner().verboseLogger.logWithArg("Ignoring invalid consent setting", invalidValue);
            this.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Valid consent values are 'granted', 'denied'");
        }
        enqueueConsentUpdate(ConsentSettings.fromBundle(consentSettingsBundle), consentSource, timestamp);
    }

    /**
     * Refreshes the safelist when analytics or ad storage was granted before and is not granted
     * now, or when the two settings differ on either of those types.
     */
    public static void resetIfConsentChanged(MeasurementEventController controller, ConsentSettings oldConsentSettings, ConsentSettings newConsentSettings) {
        ConsentType consentType;
        ConsentType consentType3 = ConsentType.AD_STORAGE;
        ConsentType consentType2 = ConsentType.ANALYTICS_STORAGE;
        ConsentType[] consentTypeArr = {consentType2, consentType3};
        boolean revoked = false;
        int i = 0;
        while (true) {
            if (i < 2) {
                consentType = consentTypeArr[i];
                if (!newConsentSettings.isGranted(consentType) && oldConsentSettings.isGranted(consentType)) {
                    revoked = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        boolean differsFrom = oldConsentSettings.differsFrom(newConsentSettings, consentType2, consentType3);
        if (revoked || differsFrom) {
            controller.manager.getConfig().refreshSafelist();
        }
    }

    /**
     * Measurement should be on when both analytics and ad storage are granted, or when the
     * settings loader reports that an update is needed. If this differs from the manager's current
     * state, the new state is stored and setMeasurementEnabled is applied. Example: both granted
     * while the API stored false updates the manager flag but returns before setMeasurementEnabled
     * runs.
     */
    public final void updateConsentState(ConsentSettings settings) {
        runDeferredInit();
        boolean isGranted = settings.isGranted(ConsentType.ANALYTICS_STORAGE);
        boolean isGranted2 = settings.isGranted(ConsentType.AD_STORAGE);
        boolean z = isGranted && isGranted2;
        if (!z && this.manager.getSettings().needsUpdate()) {
            z = true;
        }
        MeasurementManager measurementManager = this.manager;
        measurementManager.getAppMeasurementService().runDeferredInit();
        if (z != measurementManager.measurementEnabled) {
            MeasurementManager measurementManager2 = this.manager;
            measurementManager2.getAppMeasurementService().runDeferredInit();
            measurementManager2.measurementEnabled = z;
            MeasurementPrefs handler = this.manager.getHandler();
            MeasurementManager measurementManager3 = handler.manager;
            handler.checkInitialized();
            Boolean valueOf = handler.getPreferences().contains("measurement_enabled_from_api") ? Boolean.valueOf(handler.getPreferences().getBoolean("measurement_enabled_from_api", true)) : null;
            if (z && valueOf != null && !valueOf.booleanValue()) {
                return;
            }
            setMeasurementEnabled(Boolean.valueOf(z), false);
        }
    }

    /**
     * A null origin becomes "app" and null params become an empty bundle. screen_view is handled
     * on the calling thread through the event store. Any other event is deep-copied and queued as
     * a DeferredEventTask on the worker.
     */
    public final void logEvent(String origin, String name, Bundle params, boolean addedByAction, boolean isInternal, long eventTimestamp) {
        String str = origin == null ? "app" : origin;
        Bundle bundle = params == null ? new Bundle() : params;
        // The identity test is a shortcut. The equals call handles other strings with the same
        // text and a null name.
        if (name == "screen_view" || (name != null && name.equals("screen_view"))) {
            SessionStarter tracker = this.manager.getEventStore();
            String string;
            String string2;
            // Checks and default resolution run under the tracker lock. An event in the background
            // is dropped, and a screen name or class that is present must be 1 to 100 characters
            // long.
            synchronized (tracker.lock) {
                if (!tracker.foregrounded) {
                    tracker.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Cannot log screen view event when the app is in the background.");
                    return;
                }
                string = bundle.getString("screen_name");
                if (string != null && (string.length() <= 0 || string.length() > 100)) {
                    tracker.manager.getAnalyticsHelperOwner().verboseLogger.logWithArg("Invalid screen name length for screen view. Length", Integer.valueOf(string.length()));
                    return;
                }
                string2 = bundle.getString("screen_class");
                if (string2 != null && (string2.length() <= 0 || string2.length() > 100)) {
                    tracker.manager.getAnalyticsHelperOwner().verboseLogger.logWithArg("Invalid screen class length for screen view. Length", Integer.valueOf(string2.length()));
                    return;
                }
                // A missing class falls back to the current activity's screen name, or "Activity"
                // when no activity is known.
                if (string2 == null) {
                    Activity currentActivity = tracker.currentActivity;
                    string2 = currentActivity != null ? tracker.getScreenName(currentActivity.getClass()) : "Activity";
                }
                AppEvent previousEvent = tracker.lastEvent;
                // Duplicate suppression runs only while recvListeners is set and clears it, so
                // only one screen view is compared with the previous one. It is dropped when both
                // class and name match.
                if (tracker.recvListeners && previousEvent != null) {
                    tracker.recvListeners = false;
                    boolean equalsSafe = ObjectUtils.equal(previousEvent.origin, string2);
                    boolean equalsSafe2 = ObjectUtils.equal(previousEvent.name, string);
                    if (equalsSafe && equalsSafe2) {
                        tracker.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Ignoring call to log screen view event with duplicate parameters.");
                        return;
                    }
                }
            }
            tracker.manager.getAnalyticsHelperOwner().warnLogger.logWithArgs(string != null ? string : "null", string2 != null ? string2 : "null", "Logging screen view with name, class");
            // The screen to report as previous is lastEvent, or the older previousScreen when
            // there is no lastEvent. The new screen gets a random id and becomes both lastEvent
            // and currentScreen.
            AppEvent eventParams = tracker.lastEvent == null ? tracker.previousScreen : tracker.lastEvent;
            AppEvent screenOrigin = new AppEvent(string, string2, tracker.manager.getAnalyticsHelper().nextRandomLong(), true, eventTimestamp);
            tracker.lastEvent = screenOrigin;
            tracker.previousScreen = eventParams;
            tracker.currentScreen = screenOrigin;
            tracker.manager.clock.getClass();
            // Elapsed realtime is taken here, before queuing, so ScreenViewTask gets the time of
            // the call rather than the time the worker runs.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            tracker.manager.getAppMeasurementService().runOnWorker(new ScreenViewTask(tracker, bundle, screenOrigin, eventParams, elapsedRealtime));
            return;
        }
        // True when the event is not internal, no interceptor is set, or the name is private.
        boolean noInterceptor = !isInternal || this.eventInterceptor == null || AnalyticsUtils.isPrivateName(name);
        // Deep-copy nested bundles so later changes by the caller do not reach the queued event
        Bundle bundle2 = new Bundle(bundle);
        for (String str3 : bundle2.keySet()) {
            Object obj = bundle2.get(str3);
            if (obj instanceof Bundle) {
                bundle2.putBundle(str3, new Bundle((Bundle) obj));
            } else if (obj instanceof Parcelable[]) {
                Parcelable[] parcelableArr = (Parcelable[]) obj;
                for (int i = 0; i < parcelableArr.length; i++) {
                    Parcelable parcelable = parcelableArr[i];
                    if (parcelable instanceof Bundle) {
                        parcelableArr[i] = new Bundle((Bundle) parcelable);
                    }
                }
            } else if (obj instanceof List) {
                List list = (List) obj;
                for (int i2 = 0; i2 < list.size(); i2++) {
                    Object obj2 = list.get(i2);
                    if (obj2 instanceof Bundle) {
                        list.set(i2, new Bundle((Bundle) obj2));
                    }
                }
            }
        }
        // The worker gets the copied params together with the resolved origin, timestamp and both
        // interception flags, and the caller's thread returns at once.
        this.manager.getAppMeasurementService().runOnWorker(new DeferredEventTask(this, str, name, eventTimestamp, bundle2, isInternal, noInterceptor, addedByAction));
    }
}
