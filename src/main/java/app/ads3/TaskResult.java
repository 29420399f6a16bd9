package app.ads3;

/**
 * The task DeferredTask2.onResult reads when an ad page finished loading: its holder's value is
 * attached to the page's bridge. (tasks.TaskResult, Play Core's task, is another meaning.) Nothing
 * calls that onResult from the program's start, so nothing makes one yet.
 */
public final class TaskResult {
    public Holder holder;

    public static final class Holder {
        public Callback3 value;
    }
}
