package app.ads3;

/**
 * The executor that a render component's task, signal and page factories run on.
 */
public final class TaskDefaults {
    public static final ExecutorKey switchTask = ThreadPools.defaultExecutor;

    private TaskDefaults() {}
}
