/*
 * Immutable bundle that carries a native content ad mapper proxy, a native ad mapper client and an
 * adapter interface together as one value.
 */
package app.ads3;

public final class EventComponents {
  public final NativeContentAdMapperProxy eventSource;
  public final NativeAdMapperClient eventSink;
  public final AdapterInterface eventPolicy;


  public EventComponents(NativeContentAdMapperProxy eventSource, NativeAdMapperClient eventSink,
                         AdapterInterface eventPolicy) {
    this.eventSource = eventSource;
    this.eventSink = eventSink;
    this.eventPolicy = eventPolicy;
  }
}
