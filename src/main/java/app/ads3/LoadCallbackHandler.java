package app.ads3;

import android.content.Context;

import app.ads2.AdPrefsManager;

/** What ContextProvider builds from its six sources; nothing in the program builds a ContextProvider, so it only keeps them. */
public final class LoadCallbackHandler {
    public final Context context;
    public final AdRequestInfo2 requestInfo;
    public final VersionInfo versionInfo;
    public final AdPrefsManager prefs;
    public final ResultHolder version;
    public final CuiMonitor monitor;

    public LoadCallbackHandler(Context context, AdRequestInfo2 requestInfo, VersionInfo versionInfo, AdPrefsManager prefs, ResultHolder version, CuiMonitor monitor) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.versionInfo = versionInfo;
        this.prefs = prefs;
        this.version = version;
        this.monitor = monitor;
    }
}
