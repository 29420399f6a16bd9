package app.ads3;

public class CodecInfo {
    /** The decoder's name, as MediaCodecList gives it. */
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
