/*
 * Parses H.264 NAL unit data. It decodes a sequence parameter set into profile, level, cropped
 * frame size and pixel aspect ratio, finds start codes in data that arrives in pieces, and removes
 * emulation prevention bytes. The start-code search keeps state between calls in a caller-owned
 * three-flag array. Unescaping shares a static position buffer guarded by a lock, so concurrent
 * calls run one at a time.
 */
package app.ads3;

import java.util.Arrays;

public final class NalUnitUtil {
    /**
     * Indexed by aspect_ratio_idc; an index past the end is logged and leaves the ratio at 1.0.
     */
    public static final float[] ASPECT_RATIO_VALUES = {1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f};
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    /**
     * Grows by doubling inside unescapeStream and is reused across calls, so it is only touched
     * while holding lock.
     */
    public static int[] escapePositions = new int[10];
    public static final Object lock = new Object();

    /**
     * Reads fields strictly in SPS syntax order starting at profile_idc, so reads whose values are
     * discarded must stay to keep the reader aligned.
     */
    public static Config2 parseSps(byte[] nalData, int offset, int limit) {
        int pixelWidthHeightRatioDen;
        int pixelWidthHeightRatioNum;
        app.ads3.BitReader2 data = new app.ads3.BitReader2(nalData, offset, limit);
        int profileIdc = data.readBits(8);
        int constraintsFlagsAndReservedZero2Bits = data.readBits(8);
        int levelIdc = data.readBits(8);
        int seqParameterSetId = data.readUnsignedExpGolomb();
        int chromaFormatIdc = 1;
        // Only these profiles carry chroma format, bit depths and scaling matrices; for the others
        // chromaFormatIdc stays 1 (4:2:0).
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = data.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                data.readBit();
            }
            data.readUnsignedExpGolomb();
            data.readUnsignedExpGolomb();
            data.skipBit();
            if (data.readBit()) {
                // Scaling lists are read only to advance the reader: the first six lists have 16
                // entries, and the rest (2, or 6 for 4:4:4) have 64.
                int matrixCoefficientsCount = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < matrixCoefficientsCount; i++) {
                    if (data.readBit()) {
                        int sizeOfScalingList = i < 6 ? 16 : 64;
                        int lastScale = 8;
                        int nextScale = 8;
                        for (int j = 0; j < sizeOfScalingList; j++) {
                            if (nextScale != 0) {
                                int deltaScale = data.readSignedExpGolomb();
                                // Wraps modulo 256; once nextScale reaches 0, the remaining
                                // entries repeat lastScale and read no more bits.
                                nextScale = ((lastScale + deltaScale) + 256) % 256;
                            }
                            lastScale = nextScale == 0 ? lastScale : nextScale;
                        }
                    }
                }
            }
        }
        data.readUnsignedExpGolomb();
        int picOrderCntType = data.readUnsignedExpGolomb();
        if (picOrderCntType == 0) {
            data.readUnsignedExpGolomb();
        } else if (picOrderCntType == 1) {
            data.readBit();
            data.readSignedExpGolomb();
            data.readSignedExpGolomb();
            long numRefFramesInPicOrderCntCycle = data.readUnsignedExpGolomb();
            // Skips one offset for each reference frame in the picture order count cycle.
            for (int i2 = 0; i2 < numRefFramesInPicOrderCntCycle; i2++) {
                data.readUnsignedExpGolomb();
            }
        }
        data.readUnsignedExpGolomb();
        data.skipBit();
        int picWidthInMbs = data.readUnsignedExpGolomb() + 1;
        int picHeightInMapUnits = data.readUnsignedExpGolomb() + 1;
        boolean frameMbsOnlyFlag = data.readBit();
        // Without frame_mbs_only, height is coded in field map units and doubles: 30 map units
        // give 60 macroblock rows, which is 960 pixels.
        int frameHeightInMbs = (2 - (frameMbsOnlyFlag ? 1 : 0)) * picHeightInMapUnits;
        if (!frameMbsOnlyFlag) {
            data.skipBit();
        }
        data.skipBit();
        int frameWidth = picWidthInMbs * 16;
        int frameHeight = frameHeightInMbs * 16;
        boolean frameCroppingFlag = data.readBit();
        if (frameCroppingFlag) {
            int frameCropLeftOffset = data.readUnsignedExpGolomb();
            int frameCropRightOffset = data.readUnsignedExpGolomb();
            int frameCropTopOffset = data.readUnsignedExpGolomb();
            int frameCropBottomOffset = data.readUnsignedExpGolomb();
            // Crop units depend on chroma subsampling and on field coding
            if (chromaFormatIdc != 0) {
                int subWidthC = chromaFormatIdc == 3 ? 1 : 2;
                int subHeightC = chromaFormatIdc == 1 ? 2 : 1;
                pixelWidthHeightRatioNum = subHeightC * (2 - (frameMbsOnlyFlag ? 1 : 0));
                pixelWidthHeightRatioDen = subWidthC;
            } else {
                pixelWidthHeightRatioNum = 2 - (frameMbsOnlyFlag ? 1 : 0);
                pixelWidthHeightRatioDen = 1;
            }
            // Example for 4:2:0 progressive: both crop units are 2, so a 1088-pixel height with a
            // bottom offset of 4 becomes 1088 − 4 × 2 = 1080.
            frameWidth -= (frameCropLeftOffset + frameCropRightOffset) * pixelWidthHeightRatioDen;
            frameHeight -= (frameCropTopOffset + frameCropBottomOffset) * pixelWidthHeightRatioNum;
        }
        float pixelWidthHeightRatio = 1.0f;
        // Without VUI parameters the ratio stays 1.0.
        if (data.readBit()) {
            boolean aspectRatioInfoPresentFlag = data.readBit();
            if (aspectRatioInfoPresentFlag) {
                int aspectRatioIdc = data.readBits(8);
                // 255 signals an explicit width and height; a zero in either keeps 1.0, while 4
                // and 3 give about 1.333.
                if (aspectRatioIdc == 255) {
                    int sarWidth = data.readBits(16);
                    int sarHeight = data.readBits(16);
                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < ASPECT_RATIO_VALUES.length) {
                    pixelWidthHeightRatio = ASPECT_RATIO_VALUES[aspectRatioIdc];
                } else {
                    Id3Log.warn("NalUnitUtil", "Unexpected aspect_ratio_idc value: " + aspectRatioIdc);
                }
            }
        }
        return new Config2(profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc, seqParameterSetId, frameWidth, frameHeight, pixelWidthHeightRatio);
    }

    // Returns the position of the next start code, or limit if none; prefixState carries a partial match across calls.
    public static int findEndOfNalUnit(byte[] data, int offset, int limit, boolean[] prefixState) {
        int length = limit - offset;
        // An offset past limit fails this check; an empty range returns limit without touching
        // prefixState.
        Preconditions.checkState(length >= 0);
        if (length == 0) {
            return limit;
        }
        // Handles a start code split across calls: flag 0 means the previous data ended with 00 00
        // 01, flag 1 with 00 00, and flag 2 with 00, so the returned position may lie up to 3
        // bytes before offset.
        if (prefixState[0]) {
            resetPrefixState(prefixState);
            return offset - 3;
        } else if (length > 1 && prefixState[1] && data[offset] == 1) {
            resetPrefixState(prefixState);
            return offset - 2;
        } else if (length > 2 && prefixState[2] && data[offset] == 0 && data[offset + 1] == 1) {
            resetPrefixState(prefixState);
            return offset - 1;
        } else {
            int last = limit - 1;
            // Steps three bytes at a time and tests only the last byte of each window, because a
            // start code's final 01 must land on a byte of 0 or 1; on such a byte without a match,
            // index -= 2 makes the next step advance by just one.
            for (int index = offset + 2; index < last; index += 3) {
                if ((data[index] & 254) == 0) {
                    if (data[index - 2] == 0 && data[index - 1] == 0 && data[index] == 1) {
                        resetPrefixState(prefixState);
                        return index - 2;
                    }
                    index -= 2;
                }
            }
            // Records how much of a start code is already matched at the end of the data so the
            // next call can finish it; with only one or two bytes, the previous flags are combined
            // with them.
            prefixState[0] = length > 2 ? data[limit + (-3)] == 0 && data[limit + (-2)] == 0 && data[last] == 1 : length == 2 ? prefixState[2] && data[limit + (-2)] == 0 && data[last] == 1 : prefixState[1] && data[last] == 1;
            prefixState[1] = length > 1 ? data[limit + (-2)] == 0 && data[last] == 0 : prefixState[2] && data[last] == 0;
            prefixState[2] = data[last] == 0;
            return limit;
        }
    }

    // Removes emulation prevention bytes (00 00 03) in place and returns the new length.
    public static int unescapeStream(int length, byte[] data) {
        int scanOffset;
        synchronized (lock) {
            int scanOffset2 = 0;
            int escapeBytesFound = 0;
            int limit = length;
            while (scanOffset2 < limit) {
                // Advances to the next 00 00 03; when fewer than three bytes remain, the scan
                // jumps to limit and the loop ends.
                while (scanOffset2 < limit - 2 && (data[scanOffset2] != 0 || data[scanOffset2 + 1] != 0 || data[scanOffset2 + 2] != 3)) {
                    scanOffset2++;
                }
                if (scanOffset2 >= limit - 2) {
                    scanOffset2 = limit;
                }
                if (scanOffset2 < limit) {
                    if (escapePositions.length <= escapeBytesFound) {
                        escapePositions = Arrays.copyOf(escapePositions, escapePositions.length * 2);
                    }
                    // Stores the position of the first 00; scanning resumes after the 03, so its
                    // bytes are never counted as the start of another sequence.
                    escapePositions[escapeBytesFound] = scanOffset2;
                    scanOffset2 += 3;
                    escapeBytesFound++;
                }
            }
            scanOffset = limit - escapeBytesFound;
            int readOffset = 0;
            int writeOffset = 0;
            // Copies each run up to an escape, writes its two zeros and drops the 03; e.g. 00 00
            // 03 01 with length 4 becomes 00 00 01 with length 3.
            for (int i = 0; i < escapeBytesFound; i++) {
                int lengthToCopy = escapePositions[i] - readOffset;
                System.arraycopy(data, readOffset, data, writeOffset, lengthToCopy);
                int writeOffset2 = writeOffset + lengthToCopy;
                int writeOffset3 = writeOffset2 + 1;
                data[writeOffset2] = 0;
                int writeOffset4 = writeOffset3 + 1;
                data[writeOffset3] = 0;
                readOffset += lengthToCopy + 3;
                writeOffset = writeOffset4;
            }
            // Copies the tail after the last escape; scanOffset already holds the final length.
            System.arraycopy(data, readOffset, data, writeOffset, scanOffset - writeOffset);
        }
        return scanOffset;
    }

    /**
     * Called whenever a start code is found, so a partial match is not reported again on the next
     * call.
     */
    public static void resetPrefixState(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }
}
