package app.measurement2;

/**
 * Applies the timeout and then logs it. The field named session holds the duration passed to
 * setTimeout.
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
    this.values.app.getSessionComponents().timeoutSetter.setTimeout(this.session);
    this.values.app.getLogger().info.logValue("Session timeout duration set", Long.valueOf(this.session));
  }
}
