package app.ads2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the decoders of this device for one MIME type: for each, its name and the profile and
 * level pairs that it supports.
 */
public final class ExperimentLoader {
    private ExperimentLoader() {
    }

    public static List<Map<String, Object>> load(String mimeType) {
        List<Map<String, Object>> decoders = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }
                List<List<Integer>> profileLevels = new ArrayList<>();
                try {
                    for (MediaCodecInfo.CodecProfileLevel level
                            : info.getCapabilitiesForType(type).profileLevels) {
                        List<Integer> pair = new ArrayList<>();
                        pair.add(level.profile);
                        pair.add(level.level);
                        profileLevels.add(pair);
                    }
                } catch (IllegalArgumentException e) {
                    // The codec gives no capabilities for this type: it is listed without them.
                }
                Map<String, Object> decoder = new HashMap<>();
                decoder.put("name", info.getName());
                decoder.put("profileLevels", profileLevels);
                decoders.add(decoder);
            }
        }
        return decoders;
    }
}
