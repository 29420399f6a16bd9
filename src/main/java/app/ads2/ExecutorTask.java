package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * What DispatchRunnable's default kind clears: its tasks and results, its counters, and whoever it
 * tells once cleared. app.ads3.ExecutorTask (a task paired with its executor) is another meaning.
 * Nothing constructs that kind from the program's start, and nothing extends this yet.
 */
public abstract class ExecutorTask {
    public final List<Object> tasks = new ArrayList<>();
    public final List<Object> results = new ArrayList<>();

    public abstract void resetCounters();

    public abstract void notifyCleared();
}
