/*
 * Measures the time between a task's start and its success or failure, writing each result to the
 * reporter's params as a task entry with an s. or f. prefix. Tasks registered with a label also
 * write a label entry, measured from the start time of the label's parent task rather than their
 * own, so a label spans from its parent's start to this task's end.
 */
package app.ads3;

import q4.AdResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Records task and label timings into the reporter's params
 * as tasks start, succeed or fail.
 */
public final class TaskTimingTracker implements LogListener {
    /**
     * Maps each labelled task key to its label; built once from taskLabels, where a later label
     * for the same task replaces an earlier one.
     */
    public final HashMap labelTasks;
    public final AdResult clock;
    /**
     * Start time per task key; a repeated start overwrites the earlier time, and entries are never
     * removed.
     */
    public final HashMap startTimes;
    public final ParamsHolder reporter;

    public TaskTimingTracker(final ParamsHolder reporter,
    				final Set taskLabels,
    				final AdResult clock) {
        this.reporter = reporter;
        this.startTimes = new HashMap();
        this.labelTasks = new HashMap();
        final Iterator iterator = taskLabels.iterator();
        while (iterator.hasNext()) {
            TaskLabel taskLabel = (TaskLabel)iterator.next();
            this.labelTasks.put(taskLabel.task, taskLabel);
        }
        this.clock = clock;
    }

    @Override
    public void recordStart(TaskKey eventLog, String info) {
        this.startTimes.put(eventLog, clock.now());
    }

    @Override
    public void recordSuccess(TaskKey eventLog, String info) {
        if (startTimes.containsKey(eventLog)) {
            long endTime = clock.now();
			long startTime = (Long) startTimes.get(eventLog);
			// Example: a start at 1000 and a success at 1250 write s.250 under task plus info; a
			// success with no recorded start writes no task entry.
			reporter.params.put("task." + info, "s." + Long.toString(endTime - startTime));
        }
        if (labelTasks.containsKey(eventLog)) {
            recordLabelTiming(eventLog, true);
		}
    }

    public final void recordLabelTiming(TaskKey eventLog, boolean success) {
        // If the parent task never started, no label entry is written, even though this task
        // finished.
        final TaskKey taskLabel = ((TaskLabel) labelTasks.get(eventLog)).parentTask;
        final String sucstring = (!success) ? "f." : "s.";

        if (startTimes.containsKey(taskLabel)) {
            long endTime = clock.now();
            long startTime = (Long) startTimes.get(taskLabel);
            reporter.params.put(
                "label.".concat(((TaskLabel) labelTasks.get(eventLog)).name),
                sucstring + Long.toString(endTime - startTime)
            );
        }
	}

    @Override
    public void recordFailure(TaskKey eventLog, String info, Throwable throwable) {
        if (startTimes.containsKey(eventLog)) {
            long endTime = clock.now();
            long startTime = (Long) startTimes.get(eventLog);
            reporter.params.put("task." + info,
                "f." + Long.toString(endTime - startTime)
            );
        }
        if (labelTasks.containsKey(eventLog)) {
            recordLabelTiming(eventLog, false);
		}
    }

	@Override
	public void onMessage(String info) {
		// no-op
	}
}
