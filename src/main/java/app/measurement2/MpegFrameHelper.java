package app.measurement2;

import app.ads.SetupListener;
import app.ads3.BannerSupplier;
import app.ads3.CipherFactory;
import app.ads3.ExecutorCallback;
import app.ads3.ExecutorKey;
import app.ads3.ExecutorTask;
import app.ads3.LogFlags;
import app.ads3.ValueSupplier2;
import app.coroutine.DynamiteResults;
import app.factory.Provider2;
import app.proto.ConfigSource;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.crypto.Mac;

// Helpers that parse MPEG audio frame headers (sample rate tables, bitrates, frame size/sample
// count) and provide generic executor/factory helper implementations.
public final class MpegFrameHelper implements ValueSupplier, Provider2, CipherFactory, SetupListener {
    public static final MpegFrameHelper INSTANCE = new MpegFrameHelper();

    @Override
    public final Object get2() {
        List list = Constants.ENTRIES;
        return ConfigSource.INSTANCE.get().currentValue();
    }

    // --- MPEG frame-reader helper (version/layer/bitrate/sample-rate lookup tables) ---
    public static final String[] MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /** The audio type a render component's signals report, and the key of its renderer adapter. */
    public static final app.ads3.AudioProvider audio = () -> MIME_TYPES[2];
    public static final app.ads3.RendererSourceProvider rendererSource = () -> app.ads3.AdapterKind.RENDERER;
    /** The renderer defaults of the app open graph's stage map: the renderer adapter key. */
    public static final app.ads3.Provider3 instance = rendererSource;
    public static final int[] SAMPLE_RATES_MPEG1 = {44100, 48000, 32000};
    public static final int[] BITRATES_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_L2_MPEG1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_L3_MPEG1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_L2_MPEG2 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] BITRATES_L3_MPEG2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    // Returns the frame size in bytes for a valid MPEG audio frame header, or -1 if invalid.
    public static int getFrameSize(int header) {
        // -2097152 is 0xFFE00000, so the top 11 bits (frame sync) must all be set.
        if ((header & -2097152) != -2097152) return -1;
        // In the version field, 3 is MPEG-1, 2 is MPEG-2 and 0 is MPEG-2.5. 1 is reserved and
        // rejected.
        int version = (header >>> 19) & 0x3;
        if (version == 1) return -1;
        // In the layer field, 3 is Layer I, 2 is Layer II and 1 is Layer III. 0 is reserved.
        int layer = (header >>> 17) & 0x3;
        if (layer == 0) return -1;
        int bitrateIndex = (header >>> 12) & 0xf;
        // Indices 0 and 15 are rejected, so bitrateIndex - 1 below always falls in 0..13, matching
        // each table's length.
        if (bitrateIndex == 0 || bitrateIndex == 0xf) return -1;
        int sampleRateIndex = (header >>> 10) & 0x3;
        if (sampleRateIndex == 3) return -1;
        int sampleRate = SAMPLE_RATES_MPEG1[sampleRateIndex];
        // The table holds MPEG-1 rates; MPEG-2 halves and MPEG-2.5 quarters them, e.g. index 0
        // gives 44100, 22050 or 11025.
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (header >>> 9) & 0x1;
        if (layer == 3) {
            return ((12 * (version == 3 ? BITRATES_L1 : BITRATES_L2_MPEG1)[bitrateIndex - 1] / sampleRate) + padding) * 4;
        }
        int bitrate = version == 3 ? layer == 2 ? BITRATES_L3_MPEG1[bitrateIndex - 1] : BITRATES_L2_MPEG2[bitrateIndex - 1] : BITRATES_L3_MPEG2[bitrateIndex - 1];
        // Coefficient 72 is used only for Layer III outside MPEG-1; every other case uses 144.
        return version == 3 ? DynamiteResults.computeFrameSize(bitrate, 144, sampleRate, padding) : DynamiteResults.computeFrameSize(layer == 1 ? 72 : 144, bitrate, sampleRate, padding);
    }

    // --- Generic executor/factory helper implementations ---
    public static final Set createEventSet(Object context, ExecutorKey key) {
        // Callers hand in listeners of several types. Yields one task only while verbose logging is on, and otherwise an immutable empty set.
        return (Boolean) LogFlags.VERBOSE_LOGGING.getValue() ? Collections.singleton(new ExecutorTask(context, key)) : Collections.emptySet();
    }

    public static final BannerSupplier COMPAT_HELPER = new BannerSupplier(0);
    public static final ValueSupplier2 HELPER_GZ = new ValueSupplier2();
    public static final MpegFrameHelper INSTANCE_ALT = new MpegFrameHelper();

    // Creates a new empty queue
    @Override
    public final Object createQueue() { return new ArrayDeque(); }

    @Override
    public final void onSetup(ExecutorCallback callback) {}

    // Fetches a new MAC instance of the given algorithm
    @Override
    public final Object getCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null
                ? Mac.getInstance(algorithm)
                : Mac.getInstance(algorithm, provider);
    }

    // Given a frame header, return the number of PCM samples in the audio block
    public static int getSamplesPerFrame(int frameHeader) {
        // These are the same validity checks as getFrameSize, so both return -1 for the same
        // headers.
        if ((frameHeader & -2097152) != -2097152) { return -1; }

        int version = (frameHeader >>> 19) & 3;
        if (version == 1) { return -1; }

        int layer = (frameHeader >>> 17) & 3;
        if (layer == 0) { return -1; }

        int bitrateIndex = (frameHeader >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) { return -1; }

        int sampleRateIndex = (frameHeader >>> 10) & 3;
        if (sampleRateIndex == 3) { return -1; }

        if (layer == 1) {
            return version == 3 ? 1152 : 576;
        } else if (layer != 2) {
            return 384;
        } else {
            return 1152;
        }
    }
}
