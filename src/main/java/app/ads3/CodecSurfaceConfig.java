/*
 * Groups the codec info, media format, format callback and output surface for setting up one codec
 * into a single holder with final fields.
 */
package app.ads3;

import android.media.MediaFormat;
import android.view.Surface;

public final class CodecSurfaceConfig {
   public final CodecInfo codecInfo;
   public final MediaFormat format;
   public final Format callback;
   public final Surface surface;

   public CodecSurfaceConfig(CodecInfo codecInfo, MediaFormat format, Format callback, Surface surface) {
      this.codecInfo = codecInfo;
      this.format = format;
      this.callback = callback;
      this.surface = surface;
   }
}
