package app.ads3;

import android.content.Context;
import android.os.SystemClock;

/** What the signals report of the app: the uptime at which the signals session began. */
public final class AppInfoProvider {
    public final Context context;
    public final long uptime;

    public AppInfoProvider(Context context) {
        this.context = context;
        this.uptime = SystemClock.uptimeMillis();
    }
}
