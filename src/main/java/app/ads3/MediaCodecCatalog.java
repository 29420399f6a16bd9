/*
 * Exposes the device's media codecs through CodecSupport. The codec list is fetched from
 * MediaCodecList on the first call and cached. The count and the lookup share that one array, so
 * every index below getCodecCount is valid for getCodecInfo.
 */
package app.ads3;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecCatalog implements CodecSupport {
    public MediaCodecInfo[] codecInfos;
    public final int flags;

    public MediaCodecCatalog(boolean first, boolean second) {
        // If either argument is true, the flag is 1 (MediaCodecList.ALL_CODECS); if both are
        // false, it is 0 (REGULAR_CODECS).
        this.flags = (first || second) ? 1 : 0;
    }

    @Override
    public final int getCodecCount() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.flags).getCodecInfos();
        }
        return this.codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.flags).getCodecInfos();
        }
        // There is no bounds check, so an index outside 0 to count-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.codecInfos[i];
    }

    /**
     * Reports whether the feature is required by these capabilities, not merely whether it is
     * supported.
     */
    @Override
    public final boolean isSupportedCodec(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    /**
     * The name argument is ignored; only the feature is checked against the capabilities.
     */
    @Override
    public final boolean isSupportedForRate(String feature, String name, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(feature);
    }

    @Override
    public final boolean hasHardwareDecoder() {
        return true;
    }
}
