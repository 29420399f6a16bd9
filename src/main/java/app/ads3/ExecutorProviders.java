package app.ads3;

import java.util.concurrent.Executor;

/** The executors of the ad component registry: the background pool and the UI thread. */
public final class ExecutorProviders {
    public static final ExecutorProvider BACKGROUND = new Pool(ThreadPools.defaultExecutor);
    public static final UiExecutorProvider UI = new Pool(ThreadPools.inlineExecutor);

    private ExecutorProviders() {}

    private static final class Pool implements UiExecutorProvider {
        private final Executor executor;
        private final AdKey scheduler = new AdKey();

        Pool(Executor executor) {
            this.executor = executor;
        }

        @Override
        public Executor getExecutor() {
            return executor;
        }

        @Override
        public AdKey getScheduler() {
            return scheduler;
        }
    }
}
