/*
 * Parser for the "eof " tag; its parse method reads nothing from the buffer.
 */
package app.ads3;

import java.nio.ByteBuffer;

public final class EofMarker extends MappedMemoryParser {
   public EofMarker() {
      super("eof ");
   }

   @Override
   public final void parse(ByteBuffer buffer) {
   }
}
