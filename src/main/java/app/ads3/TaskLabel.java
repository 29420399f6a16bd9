package app.ads3;

/**
 * A named timing label for a task: TaskTimingTracker records "label." plus name when the task
 * ends, timed from the start of parentTask, which here is the labelled task itself.
 */
public final class TaskLabel {
    public final String name;
    public final TaskKey task;
    public final TaskKey parentTask;

    public TaskLabel(String name, TaskKey task) {
        this.name = name;
        this.task = task;
        this.parentTask = task;
    }
}
