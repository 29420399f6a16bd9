/*
 * Encodes one Map.Entry as a message whose key and value go under ProtoWriter's key and value
 * descriptors, with Protobuf tags configured as 1 and 2. ProtoWriter runs it for each entry of a
 * map-valued field.
 */
package app.proto2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
  public MapEntryEncoder() {
  }

  @Override
  public final void encode(Object object, Object objectEncoderContext)
      throws IOException {
    Map.Entry entry = (Map.Entry) object;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    // When the context is a ProtoWriter, add skips null values and defaults such as an empty
    // string or 0, so an entry can end up with no key or value field.
    context.add(ProtoWriter.KEY_DESCRIPTOR, entry.getKey());
    context.add(ProtoWriter.VALUE_DESCRIPTOR, entry.getValue());
  }
}
