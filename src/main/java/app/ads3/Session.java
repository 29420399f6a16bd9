/*
 * Groups a stream config, a seek table listener and a clock; index is the only mutable field and
 * starts at 0.
 */
package app.ads3;

public final class Session {

  public final StreamConfig config;
  public final SeekTable listener;
  public final Clock clock;

  public int index;

  public Session(StreamConfig config, SeekTable listener, Clock clock) {
    this.config = config;
    this.listener = listener;
    this.clock = clock;
  }
}
