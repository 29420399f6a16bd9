/*
 * Parses a 32-bit MPEG audio frame header into public fields: version id, a MIME type chosen by
 * layer, sample rate, samples per frame, bitrate, frame length and channel count. decodeHeader
 * returns false on a bad sync word or any reserved or unusable field value, and in that case
 * leaves every field as it was.
 */
package app.ads3;


import app.coroutine.DynamiteResults;
public final class FrameHeader {

    public int sampleRate;
    public int sampleRateIndex;
    public int bitrate;
    public int frameLength;
    public int padding;
    public String mode;
    public int version;

    public final boolean decodeHeader(int header) {
        // The top 11 bits must all be 1 (the frame sync); the checks below reject the reserved id,
        // layer and sample-rate codes and the bitrate codes 0 and 15.
        if ((header & 0xFFE00000) != 0xFFE00000)
            return false;
        int id = (header >>> 19) & 3;
        if (id == 1)
            return false;
        int layer = (header >>> 17) & 3;
        if (layer == 0)
            return false;
        int bitrateIdx = (header >>> 12) & 0xF;
        if (bitrateIdx == 0 || bitrateIdx == 0xF)
            return false;
        int sampleIdx = (header >>> 10) & 3;
        if (sampleIdx == 3)
            return false;
        version = id;
        mode = Analytics.MpegFrameHelper.MIME_TYPES[3 - layer];
        sampleRate = Analytics.MpegFrameHelper.SAMPLE_RATES_MPEG1[sampleIdx];
        // The table holds MPEG-1 rates; id 2 (MPEG-2) halves the rate and id 0 (MPEG-2.5) quarters
        // it.
        if (id == 2) sampleRate /= 2;
        else if (id == 0) sampleRate /= 4;
        int pad = (header >>> 9) & 1;
        int frameSampleCount = 384;
        if (layer == 1) {
            frameSampleCount = id == 3 ? 1152 : 576;
        } else if (layer == 2) {
            frameSampleCount = 1152;
        }
        // Holds samples per frame, not an index: 384 for layer code 3, 1152 for code 2, and for
        // code 1 either 1152 when id is 3 or 576 otherwise.
        sampleRateIndex = frameSampleCount;
        if (layer == 3) {
            bitrate = id == 3 ? Analytics.MpegFrameHelper.BITRATES_L1[bitrateIdx - 1]
                    : Analytics.MpegFrameHelper.BITRATES_L2_MPEG1[bitrateIdx - 1];
            // Worked example: bitrate 128000, sampleRate 48000 and pad 1 give (12 * 128000 / 48000
            // + 1) * 4 = (32 + 1) * 4 = 132.
            frameLength = (12 * bitrate / sampleRate + pad) * 4;
        } else if (id == 3) {
            bitrate = layer == 2 ? Analytics.MpegFrameHelper.BITRATES_L3_MPEG1[bitrateIdx - 1]
                    : Analytics.MpegFrameHelper.BITRATES_L2_MPEG2[bitrateIdx - 1];
            frameLength = DynamiteResults.Frames.computeFrameLength(bitrate, 144, sampleRate, pad);
        } else {
            bitrate = Analytics.MpegFrameHelper.BITRATES_L3_MPEG2[bitrateIdx - 1];
            frameLength = DynamiteResults.Frames.computeFrameLength(layer == 1 ? 72 : 144, bitrate, sampleRate, pad);
        }
        // Channel-mode bits 6 and 7 equal to 3 mean a single channel and give 1; every other mode
        // gives 2.
        padding = ((header >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
