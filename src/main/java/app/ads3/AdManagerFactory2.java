/*
 * Builds a new CuiMonitor on every get() call from three injected providers (context, session
 * version info and a SignalsStore), plus a fresh Constants2.
 */
package app.ads3;

import android.content.Context;

// Provider that builds a CuiMonitor from a context, version info and a time source.
public final class AdManagerFactory2 implements Provider3 {

  public final Provider3 context;
  public final Provider3 config;
  public final Provider3 timeSource;

  public AdManagerFactory2(
      ContextProvider2 context,
      SessionProvider2 config,
      Provider3 timeSource
  ) {
    this.context = context;
    this.config = config;
    this.timeSource = timeSource;
  }

  @Override
  public Object get() {
    // These casts hold because the constructor only accepts these provider types; timeSource must
    // supply a SignalsStore or get() throws ClassCastException.
    Context context2 = ((ContextProvider2) context).getContext2();
    VersionInfo versionInfo = ((SessionProvider2) config).getSession();
    SignalsStore timeSource2 = (SignalsStore) timeSource.get();
    Constants2 constants = new Constants2();
    return new CuiMonitor(context2, versionInfo, timeSource2, constants);
  }
}
