/*
 * Answers codec queries for CodecSupport. The codec count and the codec at an index come from the
 * platform MediaCodecList, and the other checks give fixed answers.
 */
package app.ads3;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecListAdapter implements CodecSupport{
    @Override
    public final boolean isSupportedCodec(String str, MediaCodecInfo.CodecCapabilities codecCapabilities){
        return false;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public final boolean isSupportedForRate(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities){
        // True only for the "secure-playback" feature with "video/avc"; the capabilities argument
        // is not read.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public final boolean hasHardwareDecoder(){
        return false;
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }


}
