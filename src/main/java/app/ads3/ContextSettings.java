package app.ads3;

import android.content.Context;

/** The context and SDK version that ContextProvider4 provides together. */
public final class ContextSettings {
    public final Context context;
    public final VersionInfo version;

    public ContextSettings(Context context, VersionInfo version) {
        this.context = context;
        this.version = version;
    }
}
