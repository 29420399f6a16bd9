/*
 * Returns the appStateReporter of the ServiceState the delegate yields; any other type throws
 * ClassCastException.
 */
package app.ads3;

public final class StreamConfigAdapter implements ProviderContract {
  public final Provider3 delegate;

  public StreamConfigAdapter(Provider3 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final RequestThrottler get() {
    return ((ServiceState) delegate.get()).appStateReporter;
  }
}
