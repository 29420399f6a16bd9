/*
 * Exposes two shared Executor instances: one hands each task to the poster from
 * MainThreadPoster.poster(), and the other runs it on the calling thread.
 */
package app.cache;

import java.util.concurrent.Executor;

public final class Executors2 {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
    public static final DirectExecutor direct = new DirectExecutor();

    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            MainThreadPoster.poster().post(command);
        }
    }

    public static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            // The task runs before execute returns, and its exceptions reach the caller.
            command.run();
        }
    }
}
