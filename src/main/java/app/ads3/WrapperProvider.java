package app.ads3;

// Provider that wraps the delegate's SlotHolder in a ListenerDelegate.
public final class WrapperProvider implements Provider3 {

  public final Provider3 delegate;

  public WrapperProvider(Provider3 delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    SlotHolder client = (SlotHolder) delegate.get();
    return new ListenerDelegate(client);
  }
}
