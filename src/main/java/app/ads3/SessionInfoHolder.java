package app.ads3;

import android.content.Context;

/** The ad session's context, version info and request info (ProviderFactory4 kind 1); SessionProvider2 reads its version info. */
public final class SessionInfoHolder {
    public final Context context;
    public final VersionInfo versionInfo;
    public final AdRequestInfo2 requestInfo;

    public SessionInfoHolder(Context context, VersionInfo versionInfo, AdRequestInfo2 requestInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestInfo = requestInfo;
    }
}
