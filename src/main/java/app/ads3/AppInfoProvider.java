package app.ads3;

import android.content.Context;
import android.os.SystemClock;

/**
 * What the signals report of the app: the uptime at which the signals session began, and whether
 * the keyguard is left out of the visibility check (never here: a locked screen always hides a view).
 */
public final class AppInfoProvider {
    public final Context context;
    public final long uptime;
    public final boolean checkKeyguard;

    public AppInfoProvider(Context context) {
        this.context = context;
        this.uptime = SystemClock.uptimeMillis();
        this.checkKeyguard = false;
    }
}
