/*
 * Keeps one shared instance that finds cached program files on disk, binds them into a
 * ProgramHolder, and then uses the loaded state to build signal strings and to pass touch events
 * along. getInstance builds all collaborators once, binds any files already cached, and may queue
 * a LoadTask. fetchAndInstall downloads a payload, stores it through the jar cache or the file
 * cache, resolves the files again and binds them. Each signal method first calls maybeRefresh,
 * then reads the holder's state under the holder's lock and builds the string while holding the
 * state's monitor.
 */
package app.ads3;

import ads.client.AdsServices;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import oblanex.JarVersionResolver;
import client.ConfigClient;
import files.KeyResolver;
import signals.SignalProvider;
import app.ads3.ConfigReader;
import tasks.LoadTask;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SessionManager implements GestureListener {

    /**
     * Set only by getInstance, under the class lock.
     */
    public static SessionManager instance = null;

    /**
     * Seconds since the epoch of the last install. Its start value of 0 makes the first
     * maybeRefresh interval check pass, since now minus 0 is far above 3600.
     */
    public volatile long lastRefreshSeconds = 0;

    public final Context context;

    public final ConfigReader configReader;

    public final SignalsCollector signalsCollector;

    public final FileCache fileCache;

    public final JarCacheStore jarCacheStore;

    public final ProgramHolder sessionHolder;

    public final DiagnosticsCollector diagnosticsCollector;

    public final Executor executor;

    /**
     * Only versions 3, 5, 6 and 7 (version minus one equal to 2, 4, 5 or 6) allow resolving files
     * or queuing a reload.
     */
    public final int version;

    /**
     * Serializes the stopped and interval checks in maybeRefresh.
     */
    public final Object lock = new Object();

    public final TimingInfo timingInfo;

    /**
     * Set to true after a successful bind in initialize or fetchAndInstall, and never reset in
     * this class.
     */
    public volatile boolean loaded = false;

    /**
     * Read in maybeRefresh, both before taking the lock and again inside it. No method in this
     * class sets it.
     */
    public volatile boolean stopped;

    /**
     * Has a count of one. initialize opens it on a successful bind, and fetchAndInstall opens it
     * in its finally block whatever the outcome.
     */
    public final CountDownLatch loadedLatch;

    /**
     * Creates the singleton on the first call; later calls return it and ignore every argument.
     * Feature flags from AdsServices decide whether the network monitor and timingInfo are built,
     * so either may be null.
     */
    @Deprecated
    public static synchronized SessionManager getInstance(String str, Context context, ExecutorService executorService, boolean z, boolean z2) {
        SessionManager sessionManager;
        DefaultNetworkMonitor networkMonitor;
        TimingInfo timingInfo;
        synchronized (SessionManager.class) {
            if (instance == null) {
                // Only clientVersion is checked for null, and only on the first call, because
                // later calls never get this far.
                if (str == null) {
                    throw new NullPointerException("Null clientVersion");
                }
                ClientConfig clientConfig = new ClientConfig(str, z, true);
                SignalsCollector create = SignalsCollector.create(context, executorService, z2);
                if (((Boolean) AdsServices.INSTANCE.rpService.opService(ClickKeys.NETWORK_MONITOR_ENABLED)).booleanValue()) {
                    networkMonitor = new DefaultNetworkMonitor((ConnectivityManager) context.getSystemService("connectivity"));
                } else {
                    networkMonitor = null;
                }
                if (((Boolean) AdsServices.INSTANCE.rpService.opService(ClickKeys.TIMING_ENABLED)).booleanValue()) {
                    timingInfo = new TimingInfo(context, executorService, TimingInfo.DEFAULT_KEYS);
                } else {
                    timingInfo = null;
                }
                ConfigRepository configRepository = ConfigRepository.create(context, executorService, create, clientConfig);
                AppInfoProvider appInfoProvider = new AppInfoProvider(context);
                DiagnosticsCollector diagnosticsCollector = new DiagnosticsCollector(clientConfig, configRepository, new VisibilityTracker(context, appInfoProvider), appInfoProvider, networkMonitor, timingInfo);
                int version = JarVersionResolver.resolveVersion(context, create);
                Check check = new Check();
                SessionManager sessionManager2 = new SessionManager(context, create, new FileCache(context, version), new JarCacheStore(context, version, new SignalProvider(create), ((Boolean) AdsServices.INSTANCE.rpService.opService(ClickKeys.SECURE_MODE)).booleanValue()), new ProgramHolder(context, diagnosticsCollector, create, check), diagnosticsCollector, executorService, check, version, timingInfo);
                instance = sessionManager2;
                // initialize binds cached files on this thread. maybeRefresh may then hand a
                // LoadTask to the executor, which this call does not wait for.
                sessionManager2.initialize();
                instance.maybeRefresh();
            }
            sessionManager = instance;
        }
        return sessionManager;
    }

    /**
     * Makes one fetch-and-install attempt and logs a code with the elapsed milliseconds on each
     * early exit. The finally block counts down the latch on every path, including exceptions
     * other than ProtoParseException, which still propagate.
     */
    public static void fetchAndInstall(SessionManager sessionManager) {
        long currentTimeMillis = System.currentTimeMillis();
        ResolvedFiles resolveFiles = sessionManager.resolveFiles();
        String str = null;
        // The label and URL of the files already resolved, or null when there are none, go out
        // with the request.
        String label = resolveFiles != null ? resolveFiles.record.getLabel() : null;
        if (resolveFiles != null) {
            str = resolveFiles.record.getUrl();
        }
        try {
            ProgramResponse fetchConfig = ConfigClient.fetchConfig(sessionManager.context, sessionManager.version, label, str, sessionManager.signalsCollector);
            // A null or empty payload ends the attempt without parsing.
            if (fetchConfig.payload != null && fetchConfig.payload.length != 0) {
                ConfigPayload parseFrom;
                try {
                    parseFrom = ConfigPayload.parseFrom(ByteString.copyFromRange(fetchConfig.payload, 0, fetchConfig.payload.length), SessionRegistry.getInstance());
                } catch (NullPointerException unused) {
                    sessionManager.signalsCollector.logDuration(2030, System.currentTimeMillis() - currentTimeMillis);
                    return;
                }
                // A payload is installed only when the header label, the header URL and the body
                // data are all non-empty.
                if (!parseFrom.getHeader().getLabel().isEmpty() && !parseFrom.getHeader().getUrl().isEmpty() && parseFrom.getBody().getData().length != 0) {
                    ResolvedFiles resolveFiles2 = sessionManager.resolveFiles();
                    // If the fetched label and URL both equal those already resolved, the payload
                    // counts as a duplicate and is not installed.
                    boolean z3 = resolveFiles2 != null && parseFrom.getHeader().getLabel().equals(resolveFiles2.record.getLabel()) && parseFrom.getHeader().getUrl().equals(resolveFiles2.record.getUrl());
                    if (z3) {
                        sessionManager.signalsCollector.logDuration(5010, System.currentTimeMillis() - currentTimeMillis);
                        return;
                    }
                    ConfigReader configReader = sessionManager.configReader;
                    int i = fetchConfig.status;
                    boolean z;
                    // With the jar cache on, status 3 only saves metadata, status 4 installs the
                    // jar, and any other status counts as a failure. With it off, the file cache
                    // installs the record whatever the status.
                    if (((Boolean) AdsServices.INSTANCE.rpService.opService(ClickKeys.JAR_CACHE_ENABLED)).booleanValue()) {
                        if (i == 3) {
                            z = sessionManager.jarCacheStore.saveMetadata(parseFrom);
                        } else if (i == 4) {
                            z = sessionManager.jarCacheStore.installJar(parseFrom, configReader);
                        } else {
                            z = false;
                        }
                    } else {
                        z = sessionManager.fileCache.installRecord(parseFrom, configReader);
                    }
                    if (z) {
                        // Files are resolved again so the bind sees what was just stored.
                        // lastRefreshSeconds is stamped even when bind returns false, which holds
                        // off the next refresh for an hour. A null result returns without logging
                        // anything.
                        ResolvedFiles resolveFiles3 = sessionManager.resolveFiles();
                        if (resolveFiles3 != null) {
                            if (sessionManager.sessionHolder.bind(resolveFiles3)) {
                                sessionManager.loaded = true;
                            }
                            sessionManager.lastRefreshSeconds = System.currentTimeMillis() / 1000;
                        }
                        return;
                    }
                    sessionManager.signalsCollector.logDuration(4009, System.currentTimeMillis() - currentTimeMillis);
                } else {
                    sessionManager.signalsCollector.logDuration(5010, System.currentTimeMillis() - currentTimeMillis);
                }
            } else {
                sessionManager.signalsCollector.logDuration(5009, System.currentTimeMillis() - currentTimeMillis);
            }
        } catch (ProtoParseException e) {
            sessionManager.signalsCollector.logFailure(4002, System.currentTimeMillis() - currentTimeMillis, e);
        } finally {
            sessionManager.loadedLatch.countDown();
        }
    }

    // Schedules a reload at most once an hour, and only when the loaded files are missing or expire within the hour.
    public final void maybeRefresh() {
        ResolvedFiles resolvedFiles;
        // stopped is read once before locking as a quick exit, and again under the lock in case it
        // changed meanwhile.
        if (!this.stopped) {
            synchronized (this.lock) {
                if (!this.stopped) {
                    // Example: with the last refresh at 1000 s and now at 4500 s, the gap is 3500,
                    // below 3600, so nothing happens; at 4600 s the check passes.
                    if (System.currentTimeMillis() / 1000 - this.lastRefreshSeconds >= 3600) {
                        ProgramHolder sessionHolder = this.sessionHolder;
                        synchronized (sessionHolder.lock) {
                            LoadedState loadedState = sessionHolder.state;
                            // The files are read under the holder's lock and used after it is
                            // released.
                            resolvedFiles = loadedState != null ? loadedState.files : null;
                        }
                        // Example: with a start time of 5000 s and now at 2000 s, the difference
                        // of 3000 is below 3600, so a LoadTask is queued if the version allows
                        // one.
                        if (resolvedFiles == null || resolvedFiles.record.getStartTime() - System.currentTimeMillis() / 1000 < 3600) {
                            int i = this.version - 1;
                            if (!(i == 2 || i == 4 || i == 5 || i == 6)) {
                                return;
                            }
                            this.executor.execute(new LoadTask(1, this));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the files for stored record 1, or null when the version is not 3, 5, 6 or 7 or no
     * record exists. The jar cache branch runs under JarCacheStore.LOCK and reports 4022 or 5016.
     * The file cache branch reports nothing.
     */
    public final ResolvedFiles resolveFiles() {
        int i = this.version - 1;
        boolean z = true;
        if (!(i == 2 || i == 4 || i == 5 || i == 6)) {
            z = false;
        }
        if (!z) {
            return null;
        }
        if (((Boolean) AdsServices.INSTANCE.rpService.opService(ClickKeys.JAR_CACHE_ENABLED)).booleanValue()) {
            JarCacheStore jarCacheStore = this.jarCacheStore;
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (JarCacheStore.LOCK) {
                SyncRecord record = jarCacheStore.readEntry(1);
                if (record == null) {
                    jarCacheStore.reportEvent(4022, currentTimeMillis);
                    return null;
                }
                File cacheDir = jarCacheStore.getCacheDir(record.getLabel());
                // pcam.jar is preferred. When it is absent, the bare pcam name is used even if
                // that file does not exist either.
                File file = new File(cacheDir, "pcam.jar");
                if (!file.exists()) {
                    file = new File(cacheDir, "pcam");
                }
                File file2 = new File(cacheDir, "");
                File file3 = new File(cacheDir, "pcopt");
                jarCacheStore.reportEvent(5016, currentTimeMillis);
                return new ResolvedFiles(record, file, file2, file3);
            }
        }
        FileCache fileCache = this.fileCache;
        SyncRecord record2 = fileCache.getRecord(1);
        if (record2 == null) {
            return null;
        }
        String label = record2.getLabel();
        File resolvePath = KeyResolver.resolvePath(label, "pcam.jar", fileCache.getDirectory());
        if (!resolvePath.exists()) {
            resolvePath = KeyResolver.resolvePath(label, "pcam", fileCache.getDirectory());
        }
        File optPath = KeyResolver.resolvePath(label, "pcopt", fileCache.getDirectory());
        return new ResolvedFiles(record2, resolvePath, KeyResolver.resolvePath(label, "", fileCache.getDirectory()), optPath);
    }

    /**
     * Only stores the collaborators and creates the latch and the ConfigReader. Nothing is
     * resolved or bound until initialize runs.
     */
    public SessionManager(Context context, SignalsCollector signalsCollector, FileCache fileCache, JarCacheStore jarCacheStore, ProgramHolder sessionHolder, DiagnosticsCollector diagnosticsCollector, ExecutorService executorService, Check check, int i, TimingInfo timingInfo) {
        this.context = context;
        this.signalsCollector = signalsCollector;
        this.fileCache = fileCache;
        this.jarCacheStore = jarCacheStore;
        this.sessionHolder = sessionHolder;
        this.diagnosticsCollector = diagnosticsCollector;
        this.executor = executorService;
        this.version = i;
        this.timingInfo = timingInfo;
        this.loadedLatch = new CountDownLatch(1);
        this.configReader = new ConfigReader(check);
    }

    /**
     * Binds cached files synchronously. When no files resolve it logs 4013, and a failed bind also
     * leaves the latch closed, so only fetchAndInstall can then open it.
     */
    public final synchronized void initialize() {
        long currentTimeMillis = System.currentTimeMillis();
        ResolvedFiles resolveFiles = resolveFiles();
        if (resolveFiles == null) {
            this.signalsCollector.logDuration(4013, System.currentTimeMillis() - currentTimeMillis);
        } else if (this.sessionHolder.bind(resolveFiles)) {
            this.loaded = true;
            this.loadedLatch.countDown();
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        ProgramHolder sessionHolder = this.sessionHolder;
        LoadedState loadedState;
        synchronized (sessionHolder.lock) {
            loadedState = sessionHolder.state;
        }
        // With no loaded state the event is dropped. A SignalException is logged with its own
        // error code and a duration of -1 and is not rethrown.
        if (loadedState != null) {
            try {
                loadedState.onTouch(motionEvent);
            } catch (SignalException e) {
                SignalsCollector signalsCollector = this.signalsCollector;
                int i = e.errorCode;
                signalsCollector.logFailure(i, -1L, e);
            }
        }
    }

    @Override
    public final String buildTouchSignal(Context context, View view, Activity activity) {
        // timingInfo is null when the timing flag was off at creation. When it is present and
        // enabled, each signal request stamps its lastTimestamp.
        if (this.timingInfo != null && this.timingInfo.enabled) {
            this.timingInfo.lastTimestamp = System.currentTimeMillis();
        }
        // The refresh may queue a reload, but this request still uses whatever state is loaded
        // now.
        maybeRefresh();
        ProgramHolder sessionHolder = this.sessionHolder;
        LoadedState loadedState;
        synchronized (sessionHolder.lock) {
            loadedState = sessionHolder.state;
        }
        // When nothing is loaded the result is an empty string and nothing is logged.
        String str = "";
        if (loadedState != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // Holding the state's monitor keeps map building and buildSignal from interleaving
            // with other signal calls on the same state.
            synchronized (loadedState) {
                HashMap<String, Object> collectBasic = loadedState.diagnostics.collectBasic();
                collectBasic.put("", "");
                collectBasic.put("ctx", context);
                collectBasic.put("", null);
                collectBasic.put("view", view);
                collectBasic.put("act", activity);
                str = LoadedState.decode(loadedState.buildSignal(collectBasic));
            }
            // The logged time covers only map building, signal building and decoding, not the
            // refresh check.
            this.signalsCollector.logEvent(5002, System.currentTimeMillis() - currentTimeMillis, null, str, null);
        }
        return str;
    }

    /**
     * Status changes are ignored.
     */
    @Override
    public final void onStatusChanged(int i, int i2, int i3) {
    }

    @Override
    public final String buildSignalForView(Context context, String str, View view) {
        // The same as buildSignal with no activity.
        return buildSignal(context, str, view, null);
    }

    @Override
    public final void trackView(View view) {
        // buildSignal later reads the visibility change time from this tracker.
        this.diagnosticsCollector.visibilityTracker.setView(view);
    }

    /**
     * Follows the same steps as buildTouchSignal, but starts from collectAll, adds no view or
     * activity and logs 5001.
     */
    @Override
    public final String buildBasicSignal(Context context) {
        if (this.timingInfo != null && this.timingInfo.enabled) {
            this.timingInfo.lastTimestamp = System.currentTimeMillis();
        }
        maybeRefresh();
        ProgramHolder sessionHolder = this.sessionHolder;
        LoadedState loadedState;
        synchronized (sessionHolder.lock) {
            loadedState = sessionHolder.state;
        }
        String str = "";
        if (loadedState != null) {
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (loadedState) {
                HashMap<String, Object> collectAll = loadedState.diagnostics.collectAll();
                collectAll.put("", "");
                collectAll.put("ctx", context);
                collectAll.put("", null);
                str = LoadedState.decode(loadedState.buildSignal(collectAll));
            }
            this.signalsCollector.logEvent(5001, System.currentTimeMillis() - currentTimeMillis, null, str, null);
        }
        return str;
    }

    @Override
    public final String buildSignal(Context context, String str, View view, Activity activity) {
        if (this.timingInfo != null && this.timingInfo.enabled) {
            this.timingInfo.lastTimestamp = System.currentTimeMillis();
        }
        maybeRefresh();
        ProgramHolder sessionHolder = this.sessionHolder;
        LoadedState loadedState;
        synchronized (sessionHolder.lock) {
            loadedState = sessionHolder.state;
        }
        String str2 = "";
        if (loadedState != null) {
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (loadedState) {
                DiagnosticsCollector diagnostics = loadedState.diagnostics;
                HashMap<String, Object> collectBasic = diagnostics.collectBasic();
                VisibilityTracker visibilityTracker = diagnostics.visibilityTracker;
                // A change time of -2 or below with no tracked view is set to -3 in the tracker
                // itself, so later calls see -3 too. For example, -2 with no view becomes -3,
                // while -1 stays as it is.
                if (visibilityTracker.visibilityChangeTime <= -2 && visibilityTracker.getView() == null) {
                    visibilityTracker.visibilityChangeTime = -3;
                }
                collectBasic.put("", Long.valueOf(visibilityTracker.visibilityChangeTime));
                collectBasic.put("", "");
                collectBasic.put("ctx", context);
                collectBasic.put("", str);
                collectBasic.put("", null);
                collectBasic.put("view", view);
                collectBasic.put("act", activity);
                str2 = LoadedState.decode(loadedState.buildSignal(collectBasic));
            }
            // Logged as 5000, so this entry point's entries differ from the 5001 and 5002 of the
            // other two signal methods.
            this.signalsCollector.logEvent(5000, System.currentTimeMillis() - currentTimeMillis, null, str2, null);
        }
        return str2;
    }
}
