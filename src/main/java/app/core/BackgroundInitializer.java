/*
 * Runs once on a background thread or executor to get the shared SessionManager for the host's
 * config version name and application context, then asks it to refresh. The instance is fetched
 * while holding the SessionManager class lock. A NullPointerException from any step inside the try
 * is logged through the host's signals factory, together with the elapsed time.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executors;

import app.ads3.SessionManager;

/**
 * Obtains the {@code SessionManager} for the host's configuration and refreshes it.
 * A NullPointerException is reported under event code 2027.
 */
public final class BackgroundInitializer implements Runnable {
  public final AdSignalProvider host;
  public final boolean dryRun;

  public BackgroundInitializer(AdSignalProvider host, boolean dryRun) {
    this.host = host;
    this.dryRun = dryRun;
  }

  @Override
  public final void run() {
    AdSignalProvider host = this.host;
    boolean dryRun = this.dryRun;

    // Throws NullPointerException when host is null. This sits outside the try, so that case
    // propagates instead of being logged.
    host.getClass();
    long currentTimeMillis = System.currentTimeMillis();
    try {
      String configName = host.initialConfig.versionName;
      Context context = host.appContext;
      Context applicationContext = context.getApplicationContext();
      if (applicationContext != null) {
        context = applicationContext;
      }
      boolean cacheEnabled = host.cacheEnabled;
      SessionManager sessionManager;
      synchronized (SessionManager.class) {
        sessionManager =
            SessionManager.getInstance(
                configName, context, Executors.newCachedThreadPool(), dryRun, cacheEnabled);
      }
      sessionManager.maybeRefresh();
    } catch (NullPointerException e) {
      host.signalsFactory.logFailure(2027, System.currentTimeMillis() - currentTimeMillis, e);
    }
  }
}
