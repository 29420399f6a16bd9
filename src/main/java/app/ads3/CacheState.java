package app.ads3;

import java.util.concurrent.Executor;

public class CacheState {
    /** The executor its tasks run on (ProviderFactory2 gives the shared default one). */
    public final Executor executor;

    public CacheState(Executor executor) {
        this.executor = executor;
    }

    /** TaskRunner2's fourth kind; nothing posts it, and no file tells what is reloaded. */
    public void refresh() {
    }
}
