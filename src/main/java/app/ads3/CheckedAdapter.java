package app.ads3;

/** Calls {@link RemoteService2#isActive()} and wraps any failure in a {@link ParseException2}. */
public final class CheckedAdapter {

  public final RemoteService2 delegate;

  public CheckedAdapter(RemoteService2 callable) {
    delegate = callable;
  }

  public final boolean isActive() throws ParseException2 {
    try {
      return delegate.isActive();
    } catch (Throwable e) {
      throw new ParseException2(e);
    }
  }
}
