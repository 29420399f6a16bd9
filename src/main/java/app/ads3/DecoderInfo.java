/*
 * Describes one media decoder: its name, MIME type, capabilities, and three feature flags computed
 * once in the constructor from the capabilities and the SDK level. A null capabilities object
 * leaves adaptive and tunneled support false, and leaves secure support true only when it was
 * requested. logNoSupport writes a debug line naming the decoder, its MIME type and the device.
 */
package app.ads3;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.util.Log;

import app.log.LogBuilder;

@TargetApi(16)
public final class DecoderInfo {
   public final boolean adaptivePlaybackSupported;
   public final MediaCodecInfo.CodecCapabilities capabilities;
   public final String mimeType;
   public final String name;
   public final boolean tunneledPlaybackSupported;
   public final boolean securePlaybackSupported;

   public DecoderInfo(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities, boolean forceDisableAdaptive, boolean secure) {
      // Throws NullPointerException at once if name is null.
      name.getClass();
      this.name = name;
      this.mimeType = mimeType;
      this.capabilities = capabilities;
      boolean supported;
      // Adaptive support needs SDK 19 or higher, and forceDisableAdaptive turns it off even when
      // the codec reports the feature.
      if (!forceDisableAdaptive && capabilities != null && DisplayUtil.SDK_INT >= 19 && capabilities.isFeatureSupported("adaptive-playback")) {
         supported = true;
      } else {
         supported = false;
      }

      this.adaptivePlaybackSupported = supported;
      if (capabilities != null && DisplayUtil.SDK_INT >= 21 && capabilities.isFeatureSupported("tunneled-playback")) {
         supported = true;
      } else {
         supported = false;
      }

      this.tunneledPlaybackSupported = supported;
      // A secure request turns the flag on without consulting capabilities; otherwise the flag
      // follows the secure-playback feature on SDK 21 or higher.
      if (secure) {
         supported = true;
      } else {
         secureCheck: {
            if (capabilities != null && DisplayUtil.SDK_INT >= 21 && capabilities.isFeatureSupported("secure-playback")) {
               supported = true;
               break secureCheck;
            }

            supported = false;
         }
      }

      this.securePlaybackSupported = supported;
   }

   public final void logNoSupport(String message) {
      String name = this.name;
      String mimeType = this.mimeType;
      String device = DisplayUtil.DEVICE;
      Log.d("MediaCodecInfo", LogBuilder.newBuilder("NoSupport [", message, "] [", name, ", ").append(mimeType).append("] [").append(device).append("]").toString());
   }
}
