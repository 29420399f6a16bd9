/*
 * Parser that consumes a buffer without reading it, moving the position to the limit so every
 * remaining byte counts as parsed.
 */
package app.ads3;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferSkipper extends MappedMemoryParser {
  public BufferSkipper(String name) {
    super(name);
  }

  @Override
  public void parse(ByteBuffer buffer) {
    ((Buffer) buffer).position(buffer.position() + buffer.remaining());
  }
}
