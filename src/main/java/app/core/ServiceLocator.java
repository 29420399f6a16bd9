/*
 * Holds one shared set of ad-service helpers, created eagerly in a static initializer and exposed
 * as public final fields. Other classes reach them through ServiceLocator.instance, as
 * AdSignalProvider does with cacheManager.recordView. The constructor builds every helper in a
 * fixed order and chooses the deviceInfo implementation from the running Android API level. Two
 * further helpers are constructed without being kept.
 */
package app.core;

import android.os.Build;

import app.legacy.LegacyHelper;

import app.measurement2.OverlayLauncher;

import ads.client.MediationResponse;

import app.support.StorageHelper;

import app.ads2.ApiLevelProvider;
import app.ads2.CallSession;
import app.ads2.ContextCheck;
import app.ads2.CookieManagerCompat;
import app.ads2.FlagGatedProvider;
import app.ads2.MainThread;
import app.ads2.MultiWindowHelper;
import app.ads2.ScreenEventRegistrar;
import app.ads2.ScreenHelper;
import app.ads2.VolumeState;

import app.ads3.ActivityTracker;
import app.ads3.AdSessionFactory;
import app.ads3.CacheServiceClient;
import app.ads3.ClientProvider3;
import app.ads3.FirebaseAnalyticsBridge;
import app.ads3.IdentityProvider;
import app.ads3.ListenerCollection;
import app.ads3.Marker11;
import app.ads3.NonnullDefaults;
import app.ads3.ServiceState;
import app.ads3.SettingsStore;
import app.ads3.StateMachine2;

import app.util2.AppUtils;
import app.util2.NoOpCallbacks;

import app.coroutine.DebugStrings;

import app.common.Source;

public final class ServiceLocator
{
    /**
     * Reading this field triggers class initialization, which the JVM completes before any other
     * thread can observe the field.
     */
    public static final ServiceLocator instance;
    public final StorageHelper storage;
    public final OverlayLauncher loader;
    public final MainThread cacheManager;
    public final AdSessionFactory executor;
    public final CookieManagerCompat deviceInfo;
    public final ActivityTracker config;
    public final ServiceState adConfig;
    public final VolumeState fileDownloader;
    public final CacheServiceClient jobScheduler;
    public final Source eventTracker;
    public final Config2 webViewManager;
    public final SettingsStore settings;
    public final CallSession sessionStore;
    public final StateMachine2 requestQueue;
    public final NonnullDefaults permissions;
    public final ClientProvider3 clock;
    public final ScreenHelper preferences;
    public final t3.LastMileDeliveryClient logger;
    public final NoOpCallbacks appInfo;
    public final DebugStrings lifecycle;
    public final MediationResponse timer;
    public final IdentityProvider identity;
    public final FirebaseAnalyticsBridge flags;
    public final ScreenEventRegistrar crypto;
    public final ListenerCollection resultCache;
    public final Marker11 eventBus;
    
    static {
        // The JVM runs this block once, when ServiceLocator is first used, and other threads block
        // until it completes, so every reader of instance gets the same fully built object.
        instance = new ServiceLocator();
    }
    
    /**
     * Fields are filled in the order written, and deviceInfo is the only one whose type depends on
     * the device.
     */
    public ServiceLocator() {
        this.storage = new StorageHelper();
        this.loader = new OverlayLauncher();
        this.cacheManager = new MainThread();
        this.executor = new AdSessionFactory();
        // Picks the implementation matching the running API level.
        CookieManagerCompat deviceInfo;
        // Thresholds are tested from highest to lowest, so the first match wins. API 29 fails the
        // 30 check and gets ContextCheck, API 25 gets MultiWindowHelper, and anything below 24
        // gets the base CookieManagerCompat.
        if (Build.VERSION.SDK_INT >= 30) {
            deviceInfo = new FlagGatedProvider();
        }
        else if (Build.VERSION.SDK_INT >= 28) {
            deviceInfo = new ContextCheck();
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            deviceInfo = new ApiLevelProvider();
        }
        else if (Build.VERSION.SDK_INT >= 24) {
            deviceInfo = new MultiWindowHelper();
        }
        else {
            deviceInfo = new CookieManagerCompat();
        }
        this.deviceInfo = deviceInfo;
        this.config = new ActivityTracker();
        this.adConfig = new ServiceState();
        this.fileDownloader = new VolumeState();
        this.jobScheduler = new CacheServiceClient();
        // eventTracker is the shared Source.SYSTEM constant rather than a newly built object.
        this.eventTracker = Source.SYSTEM;
        this.webViewManager = new Config2();
        this.settings = new SettingsStore();
        this.sessionStore = new CallSession();
        this.requestQueue = new StateMachine2();
        this.permissions = new NonnullDefaults();
        this.clock = new ClientProvider3();
        this.preferences = new ScreenHelper();
        this.logger = new t3.LastMileDeliveryClient();
        this.appInfo = new NoOpCallbacks();
        // A LegacyHelper is created here, and an AppUtils below, but no reference to either is
        // stored.
        new LegacyHelper();
        this.lifecycle = new DebugStrings();
        this.timer = new MediationResponse();
        this.identity = new IdentityProvider();
        new AppUtils();
        this.flags = new FirebaseAnalyticsBridge();
        this.crypto = new ScreenEventRegistrar();
        this.resultCache = new ListenerCollection();
        this.eventBus = new Marker11();
    }
}
