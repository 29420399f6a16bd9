package app.ads3;

import android.content.Context;

/** What a CSI reporter is configured with: the app's context and the SDK version it reports. */
public final class CsiInfo {
    public final Context context;
    public final String sdkVersion;

    public CsiInfo(Context context, String sdkVersion) {
        this.context = context;
        this.sdkVersion = sdkVersion;
    }
}
