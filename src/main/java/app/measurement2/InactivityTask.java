/*
 * Handler task run after inactivity: it calls runDeferredInit on its ConfigLoader and, only if
 * connected, logs a notice and disconnects; otherwise it does nothing further.
 */
package app.measurement2;

public final class InactivityTask extends HandlerTask {
    public final ConfigLoader manager;

    @Override
    public final void run() {
        ConfigLoader eventBatchManager = manager;
        // The worker check runs first; only a bound service is let go.
        eventBatchManager.runDeferredInit();
        if (eventBatchManager.isConnected()) {
            eventBatchManager.manager.getAnalyticsHelperOwner().noticeLogger.logMessage("Inactivity, disconnecting from the service");
            eventBatchManager.disconnect();
        }
    }

    public InactivityTask(ConfigLoader eventBatchManager, ComponentProvider handler) {
        super(handler);
        manager = eventBatchManager;
    }
}
