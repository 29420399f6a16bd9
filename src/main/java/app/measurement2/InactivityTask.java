package app.measurement2;

public final class InactivityTask extends HandlerTask {
    public final EventBatch manager;

    @Override
    public final void run() {
        EventBatch eventBatchManager = manager;
        // The flush runs first, so the disconnect check sees the batch after flushing.
        eventBatchManager.flush();
        if (eventBatchManager.shouldDisconnect()) {
            eventBatchManager.app.getLogger().infoLogger.info("Inactivity, disconnecting from the service");
            eventBatchManager.disconnect();
        }
    }

    public InactivityTask(EventBatch eventBatchManager, TaskScheduler handler) {
        super(handler);
        manager = eventBatchManager;
    }
}
