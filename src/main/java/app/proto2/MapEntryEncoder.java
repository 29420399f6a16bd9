package app.proto2;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements w7.new__2 {
  public MapEntryEncoder() {
  }

  /**
   * Both fields skip defaults, so an empty key or value is left out of the entry.
   */
  @Override
  public final void do__5(Object object, Object objectEncoderContext)
      throws IOException {
    Map.Entry entry = (Map.Entry) object;
    w7.try__2 context = (w7.try__2) objectEncoderContext;
    context.do__5(ProtoWriter.KEY_DESCRIPTOR, entry.getKey());
    context.do__5(ProtoWriter.VALUE_DESCRIPTOR, entry.getValue());
  }
}
