/*
 * Builds one of three snapshots on demand, chosen by type: cached signal text with consent and
 * session flags; an environment record of verification, process, uid, target level and module
 * versions; or a task list. Each shared field is read inside its own synchronized block, so the
 * three values in the first snapshot are not taken under one common lock.
 */
package app.ads3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Process;

import com.google.android.gms.dynamite.DynamiteModule;

import ads.client.AdsServices;
import app.core.ServiceLocator;
import app.media.VerifierProvider;
import app.ads2.CallSession;
import app.ads2.MainThread;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * type selects how source is cast: 0 as BundleSource, 1 as TaskProvider, and any other value as
 * TaskListProvider. A mismatch throws ClassCastException.
 */
public final class DeferredCallable implements Callable {
  public final int type;
  public final TrackGroupSource source;

  public DeferredCallable(TrackGroupSource source, int type) {
    this.type = type;
    this.source = source;
  }

  @Override
  public final Object call() {
    switch (type) {
      case 0:
        BundleSource source = (BundleSource) this.source;

        String cachedSignals = "";
        ServiceBundle bundle;
        // When forceRefresh is on and the cache is valid, an expiry earlier than the current time
        // in seconds clears the cache and yields empty text. For example, expirySeconds 100 at
        // time 150 resets json to "{}" and expiry to Long.MAX_VALUE.
        synchronized ((bundle = source.bundle)) {
          BooleanFlag clickKey = Flags.forceRefresh;
          if ((((Boolean) AdsServices.INSTANCE.flags.get(clickKey)))
              && bundle.isCacheValid()) {
            long tsSeconds = bundle.expirySeconds;
            ServiceLocator serviceLocator = ServiceLocator.instance;

            // getClass() throws NullPointerException if eventTracker is null.
            serviceLocator.eventTracker.getClass();
            long diffSeconds = System.currentTimeMillis() / 1000;
            if (tsSeconds < diffSeconds) {
              bundle.json = "{}";
              bundle.expirySeconds = Long.MAX_VALUE;
              cachedSignals = "";
            } else if (!bundle.json.equals("{}")) {
              cachedSignals = bundle.json;
            }
          }
        }

        boolean consentGiven;
        synchronized ((bundle = source.bundle)) {
          consentGiven = bundle.consentGiven;
        }

        CallSession sessionStore = ServiceLocator.instance.sessionStore;
        boolean sessionStarted;

        synchronized (sessionStore.lock) {
          sessionStarted = sessionStore.linked;
        }
        return new BundleResult(cachedSignals, consentGiven, sessionStarted);

      case 1:
        TaskProvider taskProvider = (TaskProvider) this.source;

        boolean verified = VerifierProvider.getVerifier(taskProvider.context).isVerified();

        MainThread mainThread = ServiceLocator.instance.cacheManager;
        boolean isMainProcess = MainThread.isMainProcess(taskProvider.context);

        String appId = taskProvider.options.versionName;

        int uid = Process.myUid();
        boolean valid;

        // valid is true only for uid 0 or 1000; every other uid gives false.
        if (uid != 0 && uid != 1000) {
          valid = false;
        } else {
          valid = true;
        }

        ApplicationInfo applicationInfo = taskProvider.context.getApplicationInfo();
        int targetApiLevel;

        // A null ApplicationInfo reports target level 0.
        if (applicationInfo == null) {
          targetApiLevel = 0;
        } else {
          targetApiLevel = applicationInfo.targetSdkVersion;
        }

        Context context = taskProvider.context;
        String dynamiteAdsModule = "com.google.android.gms.ads.dynamite";
        // The remote and local versions of the same dynamite module are both recorded.
        int loadVersion = DynamiteModule.getRemoteVersion(context, dynamiteAdsModule, false);
        int localModuleVersion = DynamiteModule.getLocalVersion(taskProvider.context, dynamiteAdsModule);

        return new EnvironmentInfo(
            verified,
            isMainProcess,
            appId,
            valid,
            targetApiLevel,
            loadVersion,
            localModuleVersion);

      // The empty default leaves the switch, so every type other than 0 and 1 reaches the
      // TaskListProvider cast below.
      default:
    }
    List taskList = ((TaskListProvider) this.source).items;
    return new TaskList(taskList);
  }
}
