/*
 * Serves ad signal strings and touch or status events through a GestureListener delegate that is
 * built once. The delegate is either a local TokenRecord held in defaultSignalsRef or a shared
 * SessionManager held in signalsRef. The constructor reads remote flags, may probe the jar cache,
 * then runs run() inline off the main thread or schedules it on ThreadPools.defaultExecutor. run()
 * always counts down readyLatch, and the build methods block on that latch before asking
 * getDelegate() which reference to use. Touch and status events that arrive before a delegate
 * exists are queued in pendingEvents and replayed in order once one is available.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import oblanex.JarVersionResolver;

import ads.client.AdGlobals;
import ads.client.AdsServices;

import app.ads3.AdLog;
import app.ads3.AdUtils;
import app.ads3.ClickKeys;
import app.ads3.GestureListener;
import app.ads3.JarCacheStore;
import app.ads3.SessionManager;
import app.ads3.SignalsCollector;
import app.ads3.SyncRecord;
import app.ads3.ThreadPools;
import app.ads3.TokenRecord;
import app.ads3.TokenTask;
import app.ads3.VersionInfo;

public final class AdSignalProvider implements Runnable, GestureListener
{
    public final boolean adsEnabled;
    public final boolean cacheEnabled;
    public VersionInfo config;
    public Context context;
    public final Context appContext;
    public final boolean debugEnabled;
    public final ExecutorService executor;
    /**
     * A value of 2 routes getDelegate() to the SessionManager in signalsRef and 1 routes it to the
     * TokenRecord in defaultSignalsRef; run() lowers it from 2 to 1 when the session path fails or
     * reports not loaded.
     */
    public int loadState;
    /**
     * True only when loadJar() found cache entry 1 with both expected files; while adsEnabled is
     * set, a false value forces the local TokenRecord path whatever loadState says.
     */
    public boolean localLoaded;
    public final VersionInfo initialConfig;
    /**
     * Counted down in the finally block of run(), so waiters are released even when signal
     * creation throws.
     */
    public final CountDownLatch readyLatch;
    /**
     * Each element is an Object[]: one slot for a MotionEvent, or three boxed Integers for a
     * status change; flushPendingEvents() tells them apart by length.
     */
    public final Vector pendingEvents;
    public final AtomicReference defaultSignalsRef;
    public final AtomicReference signalsRef;
    public final SignalsCollector signalsFactory;
    
    public AdSignalProvider(final Context context, final VersionInfo versionInfo) {
        this.readyLatch = new CountDownLatch(1);
        this.pendingEvents = new Vector();
        this.defaultSignalsRef = new AtomicReference<Object>();
        this.signalsRef = new AtomicReference<Object>();
        this.context = context;
        this.appContext = context;
        this.config = versionInfo;
        this.initialConfig = versionInfo;
        this.executor = Executors.newCachedThreadPool();
        // The assignment inside the argument list reads CACHE_ENABLED once, storing it in the
        // final field and passing the same value to the collector.
        this.signalsFactory = SignalsCollector.create(context, this.executor, this.cacheEnabled = (Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.CACHE_ENABLED));
        this.adsEnabled = (Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.ADS_ENABLED);
        this.debugEnabled = (Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.DEBUG_ENABLED);
        int loadState;
        // PREFER_ASYNC_LOAD selects the session path (2); otherwise the local token path (1) is
        // used.
        if ((Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.PREFER_ASYNC_LOAD)) {
            loadState = 2;
        }
        else {
            loadState = 1;
        }
        this.loadState = loadState;
        // The jar check runs here only when JAR_LOAD_ENABLED is off; when it is on, run() performs
        // it instead, so each construction checks exactly once.
        if (!(Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.JAR_LOAD_ENABLED)) {
            this.localLoaded = this.loadJar();
        }
        if (!(Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.RUN_INLINE_ON_MAIN)) {
            final AdUtils adUtils = AdGlobals.instance.adUtils;
            // Off the main thread the signals are built right away.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                this.run();
                return;
            }
        }
        // Reached on the main thread, or whenever RUN_INLINE_ON_MAIN is set; construction then
        // returns before a delegate exists, and callers wait on readyLatch.
        ThreadPools.defaultExecutor.execute(this);
    }
    
    /**
     * Builds the local TokenRecord, preferring the application context, and publishes it in
     * defaultSignalsRef where getDelegate() reads it. It dereferences config and context, so it
     * must run before run() clears them in its finally block.
     */
    public final void cacheSignals(final boolean debugMode) {
        final String versionName = this.config.versionName;
        Context context = this.context;
        final Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        int sequence = TokenRecord.sequence;
        TokenTask.prepare(context, debugMode);
        this.defaultSignalsRef.set(new TokenRecord(context, versionName, debugMode));
    }
    
    /**
     * Returns true only when cache entry 1 exists and its directory holds both pcam.jar and pcbc.
     * Each outcome reports its own event code with the start time: 4025 for no entry, 4026 for no
     * jar, 4027 for no pcbc and 5019 when both are present. The check runs while holding
     * JarCacheStore.LOCK.
     */
    public final boolean loadJar() {
        boolean b = false;
        final EventDispatcher eventDispatcher = new EventDispatcher(0, this);
        final int resolveVersion = JarVersionResolver.resolveVersion(this.context, this.signalsFactory);
        final boolean flag = (Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.USE_LOCAL_JAR);
        final JarCacheStore jarCacheStore = new JarCacheStore(this.context, resolveVersion, eventDispatcher, flag);
        final long now = System.currentTimeMillis();
        synchronized (JarCacheStore.LOCK) {
            final SyncRecord syncRecord = jarCacheStore.readEntry(1);
            if (syncRecord == null) {
                jarCacheStore.reportEvent(4025, now);
            }
            else {
                final File file = jarCacheStore.getCacheDir(syncRecord.getLabel());
                if (!new File(file, "pcam.jar").exists()) {
                    jarCacheStore.reportEvent(4026, now);
                }
                else if (!new File(file, "pcbc").exists()) {
                    jarCacheStore.reportEvent(4027, now);
                }
                else {
                    jarCacheStore.reportEvent(5019, now);
                    b = true;
                }
            }
            return b;
        }
    }
    
    /**
     * Chooses between the session and token paths, publishes the chosen delegate, and releases
     * readyLatch however it exits.
     */
    @Override
    public final void run() {
        try {
            if ((Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.JAR_LOAD_ENABLED)) {
                this.localLoaded = this.loadJar();
            }
            // debugMode is true only for a debug build with ALWAYS_RELOAD off: debugBuild=true
            // with ALWAYS_RELOAD=false gives true, and flipping either value gives false.
            final boolean debugBuild = this.config.debugBuild;
            final boolean alwaysReload = (Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.ALWAYS_RELOAD);
            boolean debugMode = false;
            if (!alwaysReload && debugBuild) {
                debugMode = true;
            }
            int loadState2;
            // Mirrors the first branch of getDelegate(): with ads enabled and no local jar, the
            // token path is forced regardless of loadState.
            if (this.adsEnabled && !this.localLoaded) {
                loadState2 = 1;
            }
            else {
                loadState2 = this.loadState;
            }
            if (loadState2 == 1) {
                this.cacheSignals(debugMode);
                // loadState can still be 2 here only when the path was forced above; in that case
                // a CacheSignalsTask with the same debugMode is also queued on the executor.
                if (this.loadState == 2) {
                    this.executor.execute(new CacheSignalsTask(this, debugMode));
                }
                // Returning still runs the finally block, so waiters are released after the
                // synchronous token has been published.
                return;
            }
            final long now = System.currentTimeMillis();
            try {
                final String versionName = this.config.versionName;
                Context context = this.context;
                final Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                final boolean cacheEnabled = this.cacheEnabled;
                SessionManager session;
                // SessionManager.getInstance is called under the SessionManager class lock, so
                // concurrent providers do not enter it at the same time.
                synchronized (SessionManager.class) {
                    session = SessionManager.getInstance(versionName, context, Executors.newCachedThreadPool(), debugMode, cacheEnabled);
                }
                this.signalsRef.set(session);
                // Only when debugEnabled is set is the session's loaded flag checked, and it is
                // read under the session's own monitor.
                if (this.debugEnabled) {
                    boolean enabled;
                    synchronized (session) {
                        enabled = session.loaded;
                    }
                    // Falls back to the local signals when the session is not enabled.
                    if (!enabled) {
                        // Setting loadState to 1 before publishing the token switches
                        // getDelegate() from signalsRef to defaultSignalsRef.
                        this.loadState = 1;
                        this.cacheSignals(debugMode);
                    }
                }
            }
            catch (final NullPointerException cause) {
                // A NullPointerException while building the session takes the same fallback, then
                // logs code 2031 with the elapsed milliseconds and the cause.
                this.loadState = 1;
                this.cacheSignals(debugMode);
                this.signalsFactory.logFailure(2031, System.currentTimeMillis() - now, cause);
            }
        }
        finally {
            // Waiting build calls are released first; context and config are then cleared, while
            // appContext and the published delegates remain.
            this.readyLatch.countDown();
            this.context = null;
            this.config = null;
        }
    }
    
    /**
     * Blocks until run() finishes, with no timeout, and an interrupt is logged and yields "".
     * Queued events are replayed before delegating so the delegate sees them first, and the
     * application context is passed when one exists.
     */
    @Override
    public final String buildBasicSignal(final Context context) {
        boolean await = true;
        try {
            this.readyLatch.await();
        }
        catch (final InterruptedException ex) {
            await = false;
            AdLog.warnWithThrowable("Interrupted during GADSignals creation.", ex);
        }
        if (await) {
            final GestureListener delegate = this.getDelegate();
            if (delegate != null) {
                this.flushPendingEvents();
                final Context applicationContext = context.getApplicationContext();
                return delegate.buildBasicSignal((Context)((applicationContext != null) ? applicationContext : context));
            }
        }
        return "";
    }
    
    /**
     * Follows the same wait-and-delegate flow as buildBasicSignal. When TRACK_VIEWS is on, the
     * view is recorded with 4 before the delegate check, so it is recorded even when "" is
     * returned.
     */
    @Override
    public final String buildSignal(final Context context, final String s, final View view, final Activity activity) {
        boolean await = true;
        try {
            this.readyLatch.await();
        }
        catch (final InterruptedException ex) {
            AdLog.warnWithThrowable("Interrupted during GADSignals creation.", ex);
            await = false;
        }
        if (await) {
            final GestureListener delegate = this.getDelegate();
            if ((Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.TRACK_VIEWS)) {
                ServiceLocator.instance.cacheManager.recordView(view, 4);
            }
            if (delegate != null) {
                this.flushPendingEvents();
                final Context applicationContext = context.getApplicationContext();
                return delegate.buildSignal((Context)((applicationContext != null) ? applicationContext : context), s, view, activity);
            }
        }
        return "";
    }
    
    /**
     * Delegates with a null activity.
     */
    @Override
    public final String buildSignalForView(final Context context, final String s, final View view) {
        return this.buildSignal(context, s, view, null);
    }
    
    /**
     * Waits on readyLatch only when TRACK_VIEWS_ASYNC is set; otherwise it uses whatever delegate
     * exists now and returns "" if run() has not yet published one. Unlike the other build
     * methods, it neither replays queued events nor substitutes the application context.
     */
    @Override
    public final String buildTouchSignal(final Context context, final View view, final Activity activity) {
        if ((Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.TRACK_VIEWS_ASYNC)) {
            boolean await = true;
            try {
                this.readyLatch.await();
            }
            catch (final InterruptedException ex) {
                AdLog.warnWithThrowable("Interrupted during GADSignals creation.", ex);
                await = false;
            }
            if (await) {
                final GestureListener delegate = this.getDelegate();
                if ((Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.TRACK_VIEWS)) {
                    ServiceLocator.instance.cacheManager.recordView(view, 2);
                }
                if (delegate != null) {
                    return delegate.buildTouchSignal(context, view, activity);
                }
            }
        }
        else {
            final GestureListener delegate2 = this.getDelegate();
            if ((Boolean) AdsServices.instance.remoteParams.getFlag(ClickKeys.TRACK_VIEWS)) {
                ServiceLocator.instance.cacheManager.recordView(view, 2);
            }
            if (delegate2 != null) {
                return delegate2.buildTouchSignal(context, view, activity);
            }
        }
        return "";
    }
    
    /**
     * Replays the queue before passing the event on, so earlier queued events keep their order.
     * Before a delegate exists, the event is queued as a one-element array.
     */
    @Override
    public final void onTouchEvent(final MotionEvent motionEvent) {
        final GestureListener delegate = this.getDelegate();
        if (delegate != null) {
            this.flushPendingEvents();
            delegate.onTouchEvent(motionEvent);
            return;
        }
        this.pendingEvents.add(new Object[] { motionEvent });
    }
    
    /**
     * Unlike touch and status events, a view passed before a delegate exists is not queued and is
     * dropped.
     */
    @Override
    public final void trackView(final View view) {
        final GestureListener delegate = this.getDelegate();
        if (delegate != null) {
            delegate.trackView(view);
        }
    }
    
    /**
     * Queued as three boxed Integers when no delegate exists yet, matching the length-3 case in
     * flushPendingEvents().
     */
    @Override
    public final void onStatusChanged(final int n, final int n2, final int n3) {
        final GestureListener delegate = this.getDelegate();
        if (delegate != null) {
            this.flushPendingEvents();
            delegate.onStatusChanged(n, n2, n3);
            return;
        }
        this.pendingEvents.add(new Object[] { n, n2, n3 });
    }
    
    /**
     * Uses the same rule as run(): ads enabled without a local jar always means defaultSignalsRef;
     * otherwise loadState 2 means signalsRef and 1 means defaultSignalsRef. For example,
     * adsEnabled=true, localLoaded=false and loadState=2 yield defaultSignalsRef. Returns null
     * until the chosen reference has been set.
     */
    public final GestureListener getDelegate() {
        return (GestureListener)((this.adsEnabled && !this.localLoaded) ? this.defaultSignalsRef : ((this.loadState == 2) ? this.signalsRef : this.defaultSignalsRef)).get();
    }
    
    /**
     * Replays queued events to the current delegate in insertion order, then empties the queue;
     * with no delegate, the queue is left for a later call.
     */
    public final void flushPendingEvents() {
        final GestureListener delegate = this.getDelegate();
        if (!this.pendingEvents.isEmpty() && delegate != null) {
            final Iterator<Object[]> iterator = this.pendingEvents.iterator();
            while (iterator.hasNext()) {
                final Object[] array = iterator.next();
                final int length = array.length;
                if (length == 1) {
                    delegate.onTouchEvent((MotionEvent)array[0]);
                }
                else if (length == 3) {
                    delegate.onStatusChanged((Integer)array[0], (Integer)array[1], (Integer)array[2]);
                }
            }
            this.pendingEvents.clear();
        }
    }
}
