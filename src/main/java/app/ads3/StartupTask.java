/*
 * Holds the dependencies of an ads startup step. initCache records a timestamp through the shared
 * config controller and, when a flag and two Firebase checks allow, waits on the analytics
 * bridge's proxy lock. getScore, getFlag and setFlag read or write the volume state shared through
 * the service locator's file downloader. The flag accessors lock this task and then the state
 * object, so any code holding both monitors must take them in that order.
 */
package app.ads3;

import android.content.Context;

import javax.annotation.concurrent.GuardedBy;

import app.core.ServiceLocator;
import ads.client.AdsServices;
import ads.client.Base;
import app.ads2.VolumeState;

public final class StartupTask extends Base {
  public final EventLogger eventLogger;
  public final Context context;
  public final TaskExecutor executor;
  public final FirebaseAnalyticsBridge cacheManager;
  public final SignalFactory fetcher;
  public final VersionInfo configStore;
  public final ThirdData networkState;
  public final CuiMonitor dispatcher;
  public final LiteSdkBridge flags;
  public final ServiceBundle session;
  public final CacheState signalProvider;
  public final TimerSource timer;
  @GuardedBy("this")
  public boolean initialized;

  public StartupTask(Context context, VersionInfo configStore, EventLogger eventLogger, ThirdData networkState, TimerSource timer, SignalFactory fetcher, FirebaseAnalyticsBridge cacheManager, CacheState signalProvider, ServiceBundle session, TaskExecutor executor, CuiMonitor dispatcher, LiteSdkBridge flags) {
    this.context = context;
    this.configStore = configStore;
    this.eventLogger = eventLogger;
    this.networkState = networkState;
    this.timer = timer;
    this.fetcher = fetcher;
    this.cacheManager = cacheManager;
    this.signalProvider = signalProvider;
    this.session = session;
    this.executor = executor;
    this.dispatcher = dispatcher;
    this.flags = flags;
    this.initialized = false;
  }

  public final void initCache() {
    FirebaseAnalyticsBridge cacheManager = this.cacheManager;
    Context context = this.context;
    SharedConfigManager configManager = SharedConfigManager.getInstance(context);
    Clock timeSource = configManager.sourceFactory;
    ((ConfigController) configManager.controllerProvider.get()).record(-1, timeSource.now());
    Flag flag = Flags.flagKey;
    // The flag is checked first, so the Firebase checks run only when it is on; all three must
    // hold before the wait.
    if ((Boolean) AdsServices.INSTANCE.rpService.get(flag) && cacheManager.isFirebaseEnabled(context) && FirebaseAnalyticsBridge.isDynamiteAnalyticsUsable(context)) {
      // waits until whatever currently holds the lock has finished
      synchronized (cacheManager.proxyLock) {
      }
    }
  }

  /**
   * Synchronized on this task only; the volume comes from the file downloader state that every
   * task shares.
   */
  public final synchronized float getScore() {
    return ServiceLocator.instance.fileDownloader.getVolume();
  }

  public final synchronized boolean getFlag() {
    VolumeState state = ServiceLocator.instance.fileDownloader;
    boolean enabled;
    // The state's own monitor guards enabled, so this read is ordered against setFlag calls made
    // through other StartupTask instances, which hold different task monitors.
    synchronized (state) {
      enabled = state.enabled;
    }
    return enabled;
  }

  public final synchronized void setFlag(boolean enabled) {
    VolumeState state = ServiceLocator.instance.fileDownloader;
    synchronized (state) {
      state.enabled = enabled;
    }
  }
}
