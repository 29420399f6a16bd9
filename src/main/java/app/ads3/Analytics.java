package app.ads3;

public class Analytics {

    /**
     * The MPEG audio header tables that FrameHeader reads, each under the name FrameHeader gives it:
     * bitrates in bits per second by bitrate index 1 to 14, sample rates of MPEG-1 by index, and
     * the MIME types of layers I, II and III.
     */
    public static final class MpegFrameHelper {
        public static final String[] MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        public static final int[] SAMPLE_RATES_MPEG1 = {44100, 48000, 32000};
        /** Layer I of MPEG-1. */
        public static final int[] BITRATES_L1 = {
            32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000,
            384000, 416000, 448000};
        /** Layer I of MPEG-2 and 2.5. */
        public static final int[] BITRATES_L2_MPEG1 = {
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000,
            192000, 224000, 256000};
        /** Layer II of MPEG-1. */
        public static final int[] BITRATES_L3_MPEG1 = {
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
            256000, 320000, 384000};
        /** Layer III of MPEG-1. */
        public static final int[] BITRATES_L2_MPEG2 = {
            32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
            224000, 256000, 320000};
        /** Layers II and III of MPEG-2 and 2.5. */
        public static final int[] BITRATES_L3_MPEG2 = {
            8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000};

        private MpegFrameHelper() {
        }
    }
}
