package app.ads3;

import app.callback.TaskSource;

/**
 * The task source SwitchingProvider's first kind hands on. Nothing builds that kind yet.
 */
public final class TaskSourceWrapper {
    public final TaskSource source;

    public TaskSourceWrapper(TaskSource source) {
        this.source = source;
    }
}
