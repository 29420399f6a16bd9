package app.measurement2;

public final class DelayedUploadTask extends HandlerTask {
   public final UploadScheduler owner;

   @Override
   public final void run() {
      // The initialized check runs first, so an upload never starts unless its check passes.
      this.owner.checkInitialized();
      this.owner.manager.getAnalyticsHelperOwner().infoLogger.logMessage("Starting upload from DelayedRunnable");
      this.owner.uploader.startUpload();
   }

   public DelayedUploadTask(UploadScheduler owner, MeasurementManager manager) {
      super(manager);
      this.owner = owner;
   }
}
