package app.ads3;

import java.util.concurrent.Executor;

/**
 * Sends formatted reports: AsyncEventReporter runs each send on executor, the executor of the
 * holder it is made with.
 */
public final class ReportSender {
    public final Executor executor;
    public final ExecutorHolder2 executorHolder;
    public final SettingsHolder settings;
    public final ContextSettings contextSettings;

    public ReportSender(ExecutorHolder2 executorHolder, SettingsHolder settings, ContextSettings contextSettings) {
        this.executor = executorHolder.executor;
        this.executorHolder = executorHolder;
        this.settings = settings;
        this.contextSettings = contextSettings;
    }
}
