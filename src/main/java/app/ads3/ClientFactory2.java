/*
 * Provider that builds a fresh ExecutorTask on every get, pairing the current client configuration
 * with the current executor from its two providers. Nothing is cached between calls.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class ClientFactory2
        implements Provider3 {
    public final Provider3 clientProvider;
    public final Provider3 executorProvider;

    public ClientFactory2(Provider3 clientProvider, Provider3 executorProvider) {
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ExecutorTask((ClientConfig) this.clientProvider.get(), (Executor) this.executorProvider.get());
    }
}
