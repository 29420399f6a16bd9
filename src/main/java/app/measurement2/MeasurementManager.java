/*
 * Process-wide measurement hub. getInstance creates one manager under a class lock. The
 * constructor reads the startup config, binds the shared flag provider to the application context,
 * then creates and initializes the components in a fixed order. Last, it hands the config to a
 * StartCallback through the executor. Components reach each other through its getters, many of
 * which throw until their field is set and, for some, initialized. getConsentState folds several
 * deactivation and enablement sources into one code, where 0 means collection is enabled.
 * isMeasurementEnabled caches a permission and app-id check.
 */
package app.measurement2;


import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.dataflow.qual.Pure;

import app.base.KeyResolver;
import base.ThreadLock;
import app.ads3.Preconditions;
import app.proto.ContentProviderFlagCache;
import app.proto.FlagParcel;
import internal.Memoized;
import internal.ObserverHolder;
import internal.ProviderHolder;
import internal.ProviderInfo;
import app.proto.ReflectionCache;
import app.ads3.Clock;
import time.DefaultClock;
import app.ads2.GenericWorker;
import app.ads3.StartCallback;
import app.media.VerifierProvider;

public final class MeasurementManager implements ComponentProvider {
   /**
    * Volatile so the lock-free null check in getInstance sees only a fully constructed manager;
    * the check is repeated under the lock so concurrent first calls build one.
    */
   public static volatile MeasurementManager instance;
   public final String appId;
   public final String appVersion;
   public final String appName;
   public final boolean collectionEnabled;
   public final String appIdentifier;
   public final long startTime;
   public final Context context;
   public final MeasurementEventController session;
   public final ConsentStateWrapper helper;
   public final LoggerImpl logger;
   public final TaskScheduler scheduler;
   public final SessionStarter sessionStarter;
   public final MeasurementExecutor executor;
   public final MainThreadService mainThreadService;
   public final MeasurementPrefs prefs;
   public final MeasurementFlags flags;
   public final NameResolver nameResolver = new NameResolver();
   public final AnalyticsUtils utils;
   public final FlagProvider flagProvider;
   public final ThreadLock threadLock;
   public final DefaultClock clock;
   public DeviceInfo storage;
   public ConfigLoader settings;
   public NetworkClient network;
   /**
    * Null unless the startup extras held a Boolean under measurementEnabled; getConsentState
    * consults it only after the prefs and metadata sources.
    */
   public Boolean measurementEnabled;
   /**
    * Null unless the startup extras held a Boolean under measurementDeactivated; true makes
    * getConsentState return 2.
    */
   public Boolean measurementDeactivated;
   public volatile boolean analyticsReady;
   /**
    * getInstance can overwrite this after construction when later settings carry
    * dataCollectionDefaultEnabled.
    */
   public volatile Boolean dataCollectionDefault;
   public Config config;
   public int initCount;
   public AppStore appStore;
   public boolean initialized = false;
   public final AtomicInteger counter = new AtomicInteger(0);
   /**
    * Last result of isMeasurementEnabled; with lastNetworkCheckTime, the elapsedRealtime of that
    * evaluation, it lets a false result be reused for up to a second.
    */
   public Boolean cachedNetworkAllowed;
   public long lastNetworkCheckTime;

   public MeasurementManager(AppConfig config) {
      this.threadLock = new ThreadLock(0);
      KeyResolver.lock = this.threadLock;
      Context context = config.appContext;
      this.context = context;
      this.appId = config.appId;
      this.appVersion = config.appVersion;
      this.appName = config.appName;
      this.collectionEnabled = config.collectionEnabled;
      this.dataCollectionDefault = config.dataCollectionDefault;
      this.appIdentifier = config.appIdentifier;
      this.analyticsReady = true;
      FlagParcel settings = config.settings;
      if (settings != null) {
         BaseBundle bundle = settings.extras;
         if (bundle != null) {
            // Values that are not Booleans are ignored, leaving the field null.
            Object obj = bundle.get("measurementEnabled");
            if (obj instanceof Boolean) {
               this.measurementEnabled = (Boolean)obj;
            }

            obj = settings.extras.get("measurementDeactivated");
            if (obj instanceof Boolean) {
               this.measurementDeactivated = (Boolean)obj;
            }
         }
      }

      // Set up the shared flag provider once, bound to the application context
      if (ProviderHolder.current == null) {
         Object lock = ProviderHolder.LOCK;
         synchronized (lock) {
            // Checked again under the lock so two managers created at once bind the provider only
            // once.
            if (ProviderHolder.current == null) {
               synchronized (lock) {
                  ProviderInfo current = ProviderHolder.current;
                  Context applicationContext = this.context.getApplicationContext();
                  if (applicationContext == null) {
                     applicationContext = this.context;
                  }

                  // Rebinding clears the flag and reflection caches and drops any registered
                  // content observer before a new ProviderInfo for this application context is
                  // installed and the version counter is bumped.
                  if (current == null || current.context != applicationContext) {
                     ContentProviderFlagCache.clearInstances();
                     ReflectionCache.clearCache();
                     synchronized (ObserverHolder.class) {
                        ObserverHolder holder = ObserverHolder.instance;
                        if (holder != null) {
                           Context holderContext = holder.context;
                           if (holderContext != null && holder.observer != null) {
                              holderContext.getContentResolver().unregisterContentObserver(ObserverHolder.instance.observer);
                           }
                        }

                        ObserverHolder.instance = null;
                     }

                     Memoized supplier = KeyResolver.memoize(new GenericWorker(13, applicationContext));
                     ProviderHolder.current = new ProviderInfo(applicationContext, supplier);
                     ProviderHolder.version.incrementAndGet();
                  }
               }
            }
         }
      }

      this.clock = DefaultClock.INSTANCE;
      Long times = config.initialTimestamp;
      // Start time is the caller's initialTimestamp when given, else the current wall-clock time
      // in milliseconds.
      long t = times != null ? times.longValue() : System.currentTimeMillis();
      this.startTime = t;
      // Each component is constructed, initialized, then stored. Getters that check their field
      // throw while it is still null, so this order decides which components are reachable when a
      // later one is built.
      this.flags = new MeasurementFlags(this);
      MeasurementPrefs p = new MeasurementPrefs(this);
      p.initialize();
      this.prefs = p;
      LoggerImpl l = new LoggerImpl(this);
      l.initialize();
      this.logger = l;
      AnalyticsUtils u = new AnalyticsUtils(this);
      u.initialize();
      this.utils = u;
      GenericWorker r = new GenericWorker(14, this, 0);
      FlagProvider f = new FlagProvider(r);
      this.flagProvider = f;
      this.scheduler = new TaskScheduler(this);
      SessionStarter s = new SessionStarter(this);
      s.initialize();
      this.sessionStarter = s;
      MeasurementEventController lh = new MeasurementEventController(this);
      lh.initialize();
      this.session = lh;
      MainThreadService w = new MainThreadService(this);
      w.initialize();
      this.mainThreadService = w;
      ConsentStateWrapper h = new ConsentStateWrapper(this);
      h.initialize();
      this.helper = h;
      MeasurementExecutor s2 = new MeasurementExecutor(this);
      s2.initialize();
      this.executor = s2;
      // Lifecycle callbacks are registered only when no settings were given or their secondId is
      // 0.
      boolean app = config.settings == null || config.settings.secondId == 0L;
      if (this.context.getApplicationContext() instanceof Application) {
         MeasurementEventController lifecycle = this.getLifecycleHelper();
         if (lifecycle.manager.context.getApplicationContext() instanceof Application) {
            Application app2 = (Application)lifecycle.manager.context.getApplicationContext();
            // The callback object is created once and reused, so the unregister-then-register pair
            // below leaves a single registration.
            if (lifecycle.lifecycleCallbacks == null) {
               lifecycle.lifecycleCallbacks = new LifecycleCallbacks(lifecycle);
            }

            if (app) {
               app2.unregisterActivityLifecycleCallbacks(lifecycle.lifecycleCallbacks);
               app2.registerActivityLifecycleCallbacks(lifecycle.lifecycleCallbacks);
               lifecycle.manager.getAnalyticsHelperOwner().infoLogger.logMessage("Registered activity lifecycle callback");
            }
         }
      } else {
         this.getAnalyticsHelperOwner().verboseLogger.logMessage("Application context is not an Application");
      }

      // Queued only after every component above exists.
      s2.runOnWorker(new StartCallback(this, config));
   }

   /**
    * Throws when the component is null or its initialized flag is false; the message names the
    * component's class.
    */
   public static final void checkComponentCreated(InitializableFlag component) {
      if (component == null) {
         throw new IllegalStateException("Component not created");
      } else if (!component.initialized) {
         throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(component.getClass())));
      }
   }

   /**
    * Same checks as checkComponentCreated, for components that expose isInitialized.
    */
   public static final void checkTaskCreated(InitializableTask component) {
      if (component == null) {
         throw new IllegalStateException("Component not created");
      } else if (!component.isInitialized) {
         throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(component.getClass())));
      }
   }

   /**
    * Throws unless initialized is set. True requires both INTERNET and ACCESS_NETWORK_STATE, plus
    * a verified verifier, lite mode, or both receiver and measurement service enabled. Then either
    * matching app ids or a non-empty appIdentifier.
    */
   public final boolean isMeasurementEnabled() {
      if (!this.initialized) {
         throw new IllegalStateException("AppMeasurement is not initialized");
      }

      this.getAppMeasurementService().runDeferredInit();
      Boolean cached = this.cachedNetworkAllowed;
      // A zero check time forces evaluation, as on the first call; a cached true is returned
      // without any recheck.
      if (cached != null && this.lastNetworkCheckTime != 0L) {
         if (cached) {
            return this.cachedNetworkAllowed;
         }

         // a negative result is re-evaluated at most once per second
         if (Math.abs(SystemClock.elapsedRealtime() - this.lastNetworkCheckTime) <= 1000L) {
            return this.cachedNetworkAllowed;
         }
      }

      // Example: a false computed at elapsed time 5000 is returned as is at 5800, but at 6200 the
      // gap exceeds 1000 and the checks below run again.
      this.lastNetworkCheckTime = SystemClock.elapsedRealtime();
      boolean hasInternet = this.getAnalyticsHelper().hasPermission("android.permission.INTERNET");
      boolean allowed = false;
      this.cachedNetworkAllowed = hasInternet && this.getAnalyticsHelper().hasPermission("android.permission.ACCESS_NETWORK_STATE")
            && (VerifierProvider.getVerifier(this.context).isVerified() || this.flags.isLiteMode()
               || AnalyticsUtils.isReceiverEnabled(this.context) && AnalyticsUtils.isMeasurementServiceEnabled(this.context));
      // Only a positive permission result reaches the app-id step, which can still turn it false.
      if (this.cachedNetworkAllowed) {
         AnalyticsUtils analyticsUtils = this.getAnalyticsHelper();
         String configAppId = this.getConfig().getAppId();
         Config loadedConfig = this.getConfig();
         loadedConfig.checkInitialized();
         // When checkAppIds fails, a non-empty appIdentifier in the loaded config still allows
         // measurement.
         if (!analyticsUtils.checkAppIds(configAppId, loadedConfig.appIdentifier)) {
            Config reloadedConfig = this.getConfig();
            reloadedConfig.checkInitialized();
            if (!TextUtils.isEmpty(reloadedConfig.appIdentifier)) {
               allowed = true;
            }
         } else {
            allowed = true;
         }

         this.cachedNetworkAllowed = allowed;
      }

      return this.cachedNetworkAllowed;
   }

   /**
    * Creates the manager on first call. Later calls ignore the timestamp and all settings except
    * dataCollectionDefaultEnabled in the extras.
    */
   public static MeasurementManager getInstance(Context context, FlagParcel settings, Long initialTimestamp) {
      FlagParcel parcel;
      // Settings lacking origin or value are rebuilt from firstId, secondId, enabled, name and
      // extras, with the other constructor arguments null.
      if (settings != null && (settings.origin == null || settings.value == null)) {
         parcel = new FlagParcel(settings.firstId, settings.secondId, settings.enabled, settings.name, null, null, settings.extras, null);
      } else {
         parcel = settings;
      }

      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(context.getApplicationContext());
      if (instance == null) {
         synchronized (MeasurementManager.class) {
            if (instance == null) {
               AppConfig appConfig = new AppConfig(context, parcel, initialTimestamp);
               instance = new MeasurementManager(appConfig);
            }
         }
      } else if (parcel != null) {
         BaseBundle extras = parcel.extras;
         if (extras != null && extras.containsKey("dataCollectionDefaultEnabled")) {
            Preconditions.checkNotNull(instance);
            // Applied to an existing instance, so a later call can change the default that
            // getConsentState falls back to.
            instance.dataCollectionDefault = parcel.extras.getBoolean("dataCollectionDefaultEnabled");
         }
      }

      Preconditions.checkNotNull(instance);
      return instance;
   }

   @Pure
   public final Config getConfig() {
      checkComponentCreated(this.config);
      return this.config;
   }

   /**
    * Checks in order: 1 when flags report collection deactivated, 2 when measurementDeactivated is
    * true, 8 when analyticsReady is false. Then the first non-null of the prefs value, the
    * metadata flag, measurementEnabled and dataCollectionDefault decides: true gives 0, false
    * gives 3, 4, 5 or 7 respectively. No source at all gives 0.
    */
   public final int getConsentState() {
      this.getAppMeasurementService().runDeferredInit();
      if (this.flags.isCollectionDeactivated()) {
         return 1;
      } else if (this.measurementDeactivated != null && this.measurementDeactivated) {
         return 2;
      } else {
         this.getAppMeasurementService().runDeferredInit();
         if (!this.analyticsReady) {
            return 8;
         } else {
            // Example: prefs and metadata unset with measurementEnabled false returns 5 even when
            // dataCollectionDefault is true.
            Boolean prefsEnabled = this.getHandler().getMeasurementEnabled();
            if (prefsEnabled != null) {
               return prefsEnabled ? 0 : 3;
            } else {
               MeasurementFlags measurementFlags = this.flags;
               ThreadLock lock = measurementFlags.manager.threadLock;
               Boolean metadataEnabled = measurementFlags.getMetadataBoolean("firebase_analytics_collection_enabled");
               if (metadataEnabled != null) {
                  return metadataEnabled ? 0 : 4;
               } else if (this.measurementEnabled != null) {
                  return this.measurementEnabled ? 0 : 5;
               } else if (this.dataCollectionDefault != null) {
                  return this.dataCollectionDefault ? 0 : 7;
               } else {
                  return 0;
               }
            }
         }
      }
   }

   @Pure
   public final AppStore getAppStore() {
      checkComponentCreated(this.appStore);
      return this.appStore;
   }

   @Pure
   public final FlagProvider getFlagProvider() {
      return this.flagProvider;
   }

   @Pure
   public final MeasurementPrefs getHandler() {
      MeasurementPrefs p = this.prefs;
      if (p == null) {
         throw new IllegalStateException("Component not created");
      } else {
         return p;
      }
   }

   public final void incrementCounter() {
      this.counter.incrementAndGet();
   }

   @Pure
   public final TaskScheduler getDelegate() {
      TaskScheduler s = this.scheduler;
      if (s == null) {
         throw new IllegalStateException("Component not created");
      } else {
         return s;
      }
   }

   @Pure
   public final MeasurementFlags getCallbacks() {
      return this.flags;
   }

   /**
    * True only for code 0 from getConsentState.
    */
   public final boolean isDataCollectionEnabled() {
      return this.getConsentState() == 0;
   }

   @Pure
   public final ConfigLoader getSettings() {
      checkComponentCreated(this.settings);
      return this.settings;
   }

   @Pure
   public final MainThreadService getScheduler() {
      checkComponentCreated(this.mainThreadService);
      return this.mainThreadService;
   }

   @Pure
   public final AnalyticsUtils getAnalyticsHelper() {
      AnalyticsUtils u = this.utils;
      if (u == null) {
         throw new IllegalStateException("Component not created");
      } else {
         return u;
      }
   }

   @Override
   @Pure
   public final MeasurementExecutor getAppMeasurementService() {
      checkTaskCreated(this.executor);
      return this.executor;
   }

   @Override
   @Pure
   public final Context getContext() {
      return this.context;
   }

   @Pure
   public final MeasurementEventController getLifecycleHelper() {
      checkComponentCreated(this.session);
      return this.session;
   }

   @Override
   @Pure
   public final Clock getClock() {
      return this.clock;
   }

   @Pure
   public final DeviceInfo getStorage() {
      checkTaskCreated(this.storage);
      return this.storage;
   }

   @Pure
   public final SessionStarter getEventStore() {
      checkComponentCreated(this.sessionStarter);
      return this.sessionStarter;
   }

   @Override
   @Pure
   public final ThreadLock getClientTracker() {
      return this.threadLock;
   }

   @Override
   @Pure
   public final LoggerImpl getAnalyticsHelperOwner() {
      // Throws until the logger is assigned and initialized, which the constructor does right
      // after the prefs.
      checkTaskCreated(this.logger);
      return this.logger;
   }
}
