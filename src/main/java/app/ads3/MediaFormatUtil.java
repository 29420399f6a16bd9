/*
 * Fills an Android MediaFormat with codec-specific data buffers taken from a list of byte arrays,
 * and with integer keys that are skipped when unset.
 */
package app.ads3;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

import app.log.LogBuilder;

public final class MediaFormatUtil {
   public static void setCsdBuffers(MediaFormat format, List buffers) {
      // Each array gets its own key, built from "csd-" and its list position (0, 1, ...), and an
      // empty list sets nothing. ByteBuffer.wrap shares the array, so later edits to it show
      // through.
      for(int index = 0; index < buffers.size(); ++index) {
         String key = LogBuilder.format("csd-", index);
         format.setByteBuffer(key, ByteBuffer.wrap((byte[])buffers.get(index)));
      }

   }

   public static void setOptionalInteger(MediaFormat player, String code, int request) {
      // -1 means absent: a request of -1 leaves code unset, while 0 is written.
      if (request != -1) {
         player.setInteger(code, request);
      }

   }
}
