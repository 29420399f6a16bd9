/*
 * Holds a single-thread executor on which loads run one at a time, along with the current task and
 * any fatal error.
 */
package app.ads3;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProgressiveMediaLoader {

    // -9223372036854775807L marks an unset time
    public static final TimedValue4 DONT_RETRY = new TimedValue4(2, -9223372036854775807L);
    /**
     * Same unset time as DONT_RETRY, but with 3 rather than 2 as the first value.
     */
    public static final TimedValue4 DONT_RETRY_FATAL = new TimedValue4(3, -9223372036854775807L);

    public final ExecutorService executor;

    public LoadTask currentTask;

    public IOException fatalError;

    public ProgressiveMediaLoader() {
        int i = DisplayUtil.SDK_INT;
        // A single named thread means loads on this executor never overlap.
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:ProgressiveMediaPeriod"));
    }
}
