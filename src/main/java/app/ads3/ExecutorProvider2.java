package app.ads3;

import java.util.concurrent.Executors;

/** Provides a new executor with the given number of threads on each get(). */
public final class ExecutorProvider2 implements ProviderContract {
    public final int threads;

    public ExecutorProvider2(int threads) {
        this.threads = threads;
    }

    @Override
    public Object get() {
        return Executors.newFixedThreadPool(threads);
    }
}
