package app.ads3;

public final class ParamsBuilder {
  public final ServiceRegistry requestFactory;

  public final EventSink eventSink;

  public Long expiryMillis;
  public String keyValue;

  public ParamsBuilder(ServiceRegistry requestFactory, EventSink eventSink) {
    this.requestFactory = requestFactory;
    this.eventSink = eventSink;
  }

  /**
   * expiryMillis and keyValue go through Preconditions.checkFieldSet before use, while
   * requestFactory and eventSink are passed unchecked.
   */
  public final Params build() {
    Preconditions.checkFieldSet(Long.class, expiryMillis);
    Preconditions.checkFieldSet(String.class, keyValue);
    return new Params(
        requestFactory,
        eventSink,
            expiryMillis,
            keyValue);
  }
}
