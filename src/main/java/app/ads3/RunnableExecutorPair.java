/*
 * Node of a singly linked list that pairs a runnable with the executor meant to run it; nodes are
 * chained through next.
 */
package app.ads3;

import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

public final class RunnableExecutorPair {
    /**
     * One shared instance with a null runnable and a null executor, built by the no-argument
     * constructor.
     */
    public static final RunnableExecutorPair EMPTY = new RunnableExecutorPair();

    @CheckForNull
    public final Runnable runnable;
    @CheckForNull
    public final Executor executor;
    @CheckForNull
    public RunnableExecutorPair next;

    public RunnableExecutorPair(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public RunnableExecutorPair() {
        this.runnable = null;
        this.executor = null;
    }
}
