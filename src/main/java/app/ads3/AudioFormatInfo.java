/*
 * Immutable audio format description built from sample rate, channel count and encoding.
 */
package app.ads3;

public final class AudioFormatInfo {
    public static final AudioFormatInfo NOT_SET = new AudioFormatInfo(-1, -1, -1);
    public final int channelCount;
    public final int encoding;
    public final int frameBytes;
    public final int sampleRate;

    public AudioFormatInfo(int i, int i2, int i3) {
        this.sampleRate = i;
        this.channelCount = i2;
        this.encoding = i3;
        // frameBytes is computed only for encodings that DisplayUtil accepts as valid, and is -1
        // otherwise.
        this.frameBytes = DisplayUtil.isValidEncoding(i3) ? DisplayUtil.getFrameSize(i3, i2) : -1;
    }

    public final String toString() {
        // frameBytes is left out of the text.
        return "AudioFormat[sampleRate=" + this.sampleRate + ", channelCount=" + this.channelCount + ", encoding=" + this.encoding + "]";
    }
}
