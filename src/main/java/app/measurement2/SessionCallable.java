package app.measurement2;

import app.proto.RemoteConfigFunction;

import java.util.concurrent.Callable;

import app.ads3.RemoteConfigSource;

/**
 * Each call builds a new RemoteConfigFunction over a new RemoteConfigSource for the stored session
 * string.
 */
public final class SessionCallable implements Callable {
  public final String session;
  public final ValueTable values;

  public SessionCallable(ValueTable uploader, String str) {
    this.values = uploader;
    this.session = str;
  }

  @Override
  public final Object call() {
    ValueTable service = this.values;
    String str = this.session;
    return new RemoteConfigFunction(new RemoteConfigSource(service, str));
  }
}
