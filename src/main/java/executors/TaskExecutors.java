package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor that task continuations run on when no other is given. */
public final class TaskExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
