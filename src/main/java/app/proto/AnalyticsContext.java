package app.proto;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the measurement tasks one at a time on its own thread, each against the measurement service
 * in action. A fatal failure stops it: later tasks are skipped.
 */
public class AnalyticsContext {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile Action action;
    public volatile boolean stopped;
    /** The registered event listeners, each paired with the stub the service calls. */
    public final List listeners = new ArrayList();

    public final void submit(ScheduledTask task) {
        executor.execute(task);
    }

    /** Records a task's failure; a non-fatal one is reported to the service when asked to. */
    public final void handleFailure(Exception e, boolean fatal, boolean report) {
        stopped |= fatal;
        if (!fatal && report) {
            submit(new DataLossReporter(this, e));
        }
        Log.w("FA", "Error with data collection. Data lost.", e);
    }
}
