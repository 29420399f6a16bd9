package app.ads3;

public class CodecInfo {
    /** The decoder's name, as MediaCodecList gives it. */
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }

    /** Whether this decoder takes the format's sample type, as MediaCodecList reports it. */
    public boolean supportsFormat(Format format) throws CodecQueryException {
        try {
            for (android.media.MediaCodecInfo info : new android.media.MediaCodecList(android.media.MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (!info.getName().equals(name)) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(format.sampleMimeType)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (RuntimeException e) {
            throw new CodecQueryException(e);
        }
    }
}
