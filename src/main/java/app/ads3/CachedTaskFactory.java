/*
 * Creates CachedTask sources built from the clock's player config timeouts and socket buffer size,
 * giving the task the clock only when enabled is true. Each new task is also listed in the clock's
 * cachedTasks.
 */
package app.ads3;

import java.lang.ref.WeakReference;

public final class CachedTaskFactory implements SignalProvider2 {
    public final ClockSource clock;
    public final String tag;
    public final boolean enabled;

    public CachedTaskFactory(ClockSource clock, String tag, boolean enabled) {
        this.clock = clock;
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public final TransferSource create() {
        ClockSource clockSingleton = this.clock;
        String tag = this.tag;
        boolean enabled = this.enabled;
        ClockSource taskClock = clockSingleton;

        if (!enabled) {
            taskClock = null;
        }

        PlayerConfig playerConfig = clockSingleton.playerConfig;
        CachedTask task = new CachedTask(tag, taskClock,
                playerConfig.exoConnectTimeoutMillis,
                playerConfig.exoReadTimeoutMillis,
                playerConfig.socketReceiveBufferSize);

        // A WeakReference lets the list track the task without keeping it reachable.
        clockSingleton.cachedTasks.add(new WeakReference<CachedTask>(task));

        return task;
    }
}
