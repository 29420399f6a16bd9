/*
 * Holds a task deque, the active QueueTask (null until set), and a one-thread ThreadPoolExecutor
 * fed by an unbounded LinkedBlockingQueue.
 */
package app.ads3;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    public final ArrayDeque tasks = new ArrayDeque();
    public QueueTask active = null;
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
}
