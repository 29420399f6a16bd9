package app.measurement2;

/**
 * Applies the timeout and then logs it. The field named session holds the duration that the
 * session_timeout preference takes.
 */
public final class SessionTimeoutTask implements Runnable {
  public final long session;
  public final MeasurementEventController values;

  public SessionTimeoutTask(MeasurementEventController controller, long j) {
    this.values = controller;
    this.session = j;
  }

  @Override
  public final void run() {
    this.values.manager.getHandler().sessionTimeout.setValue(this.session);
    this.values.manager.getAnalyticsHelperOwner().noticeLogger.logWithArg("Session timeout duration set", Long.valueOf(this.session));
  }
}
