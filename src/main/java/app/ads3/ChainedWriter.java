/*
 * Writes payloads through an optional delegate SinkWriter and then into a PlaybackClock built from
 * the given Clock. When a delegate is set, its output replaces the payload before buffering, and
 * getOutput prefers the delegate's output over the buffer's.
 */
package app.ads3;

public final class ChainedWriter implements SinkWriter {
  public final EventSink eventSink;
  public final PlaybackClock buffer;
  public SinkWriter delegate;
  public boolean delegated;
  public boolean enabled;
  public PendingEvent pendingEvent;

  public ChainedWriter(EventSink eventSink, Clock clock) {
    this.enabled = true;
    this.eventSink = eventSink;
    this.buffer = new PlaybackClock(clock);
  }

  @Override
  public final void write(Payload payload) {
    SinkWriter delegate = this.delegate;
    if (delegate != null) {
      delegate.write(payload);
      // The buffer receives the delegate's transformed output instead of the original payload.
      payload = this.delegate.getOutput();
    }

    this.buffer.write(payload);
  }

  @Override
  public final Payload getOutput() {
    SinkWriter delegate = this.delegate;
    return delegate != null ? delegate.getOutput() : this.buffer.output;
  }

  @Override
  public final long getCount() {
    throw null;
  }
}
