package app.measurement2;

import app.proto.RemoteConfigFunction;

import java.util.concurrent.Callable;

import app.ads3.SessionFetcher;

/**
 * Each call builds a new RemoteConfigFunction over a new SessionFetcher for the stored session
 * string.
 */
public final class SessionCallable implements Callable {
  public final String session;
  public final SessionManager2 values;

  public SessionCallable(SessionManager2 uploader, String str) {
    this.values = uploader;
    this.session = str;
  }

  @Override
  public final Object call() {
    SessionManager2 service = this.values;
    String str = this.session;
    return new RemoteConfigFunction(new SessionFetcher(service, str));
  }
}
