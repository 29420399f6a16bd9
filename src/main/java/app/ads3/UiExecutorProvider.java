package app.ads3;

/** The executor provider that runs its work on the UI thread. */
public interface UiExecutorProvider extends ExecutorProvider {
}
