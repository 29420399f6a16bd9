package app.ads3;

/** Holds the executor that StorageProvider hands it. */
public final class ExecutorComponent {
    public final ExecutorKey executor;

    public ExecutorComponent(ExecutorKey executor) {
        this.executor = executor;
    }
}
