package app.ads3;

/** An executor handed on by a provider (ProviderFactory11 wraps the shared default one). */
public class ExecutorWrapper {
    public final ExecutorKey executor;

    public ExecutorWrapper(ExecutorKey executor) {
        this.executor = executor;
    }
}
