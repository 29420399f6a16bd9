/*
 * Queries over the device's media codecs: counting and fetching codec entries, and checking MIME
 * type and rate support.
 */
package app.ads3;

import android.media.MediaCodecInfo;

public interface CodecSupport {

    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean hasHardwareDecoder();

    boolean isSupportedForRate(String mimeType, String codecName, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isSupportedCodec(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
