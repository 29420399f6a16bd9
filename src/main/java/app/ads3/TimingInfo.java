package app.ads3;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Watches the given app ops (camera and microphone by default): when one goes active, and how
 * long after the last signal built one went inactive again.
 */
public final class TimingInfo {
    public static final String[] DEFAULT_KEYS = {"android:camera", "android:record_audio"};

    public final boolean enabled;
    /** When the last signal was built; set by the session. */
    public volatile long lastTimestamp;
    public volatile long startedAt;
    public volatile boolean active;
    /** Time from the last signal to an op's end; -1 once read. */
    public volatile long elapsed = -1L;

    public TimingInfo(Context context, Executor executor, String[] ops) {
        boolean watching = false;
        if (Build.VERSION.SDK_INT >= 30) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (manager != null) {
                try {
                    manager.startWatchingActive(ops, executor, new AppOpsListener(this));
                    watching = true;
                } catch (RuntimeException e) {
                    // Watching refused (no permission for these ops): the times stay unknown.
                }
            }
        }
        this.enabled = watching;
    }
}
