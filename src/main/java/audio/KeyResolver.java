package audio;

import app.ads3.ByteReader2;
import app.ads3.PositionHolder;
import app.ads3.StreamMetadata;

/** Checks FLAC frame headers against the stream's STREAMINFO. */
public final class KeyResolver {
    private KeyResolver() {
    }

    /**
     * Whether a valid frame header starts at data's position, one that begins with the stream's
     * frame start marker and agrees with its channels, sample size, block size and sample rate,
     * and whose CRC-8 matches. On a match holder gets the frame's first sample number. data's
     * position moves past what was read.
     */
    public static boolean matches(ByteReader2 data, StreamMetadata metadata, int frameStartMarker, PositionHolder holder) {
        int start = data.position;
        long header = data.readUnsignedInt();
        if (header >>> 16 != frameStartMarker) {
            return false;
        }
        boolean variableBlockSize = ((header >>> 16) & 1) == 1;
        int blockSizeCode = (int) (header >> 12 & 0xF);
        int sampleRateCode = (int) (header >> 8 & 0xF);
        int channelCode = (int) (header >> 4 & 0xF);
        int sampleSizeCode = (int) (header >> 1 & 0x7);
        if ((header & 1) == 1) {
            return false;
        }
        if (channelCode <= 7 ? channelCode + 1 != metadata.channelCount : channelCode > 10 || metadata.channelCount != 2) {
            return false;
        }
        if (sampleSizeCode != 0 && sampleSize(sampleSizeCode) != metadata.bitsPerSample) {
            return false;
        }
        long number;
        try {
            number = data.parseLong();
        } catch (NumberFormatException e) {
            return false;
        }
        long sampleNumber = variableBlockSize ? number : number * metadata.multiplier;
        int blockSize = blockSize(data, blockSizeCode);
        if (blockSize == -1 || blockSize > metadata.multiplier) {
            return false;
        }
        if (sampleRateCode != 0 && sampleRate(data, sampleRateCode) != metadata.sampleRate) {
            return false;
        }
        int crc = 0;
        for (int i = start; i < data.position; i++) {
            crc ^= data.data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xFF : crc << 1 & 0xFF;
            }
        }
        if (data.readUnsignedByte() != crc) {
            return false;
        }
        holder.position = sampleNumber;
        return true;
    }

    private static int sampleSize(int code) {
        switch (code) {
            case 1:
                return 8;
            case 2:
                return 12;
            case 4:
                return 16;
            case 5:
                return 20;
            case 6:
                return 24;
            case 7:
                return 32;
            default:
                return -1;
        }
    }

    private static int blockSize(ByteReader2 data, int code) {
        if (code == 1) {
            return 192;
        } else if (code >= 2 && code <= 5) {
            return 576 << (code - 2);
        } else if (code == 6) {
            return data.readUnsignedByte() + 1;
        } else if (code == 7) {
            return data.readUnsignedShort() + 1;
        } else if (code >= 8) {
            return 256 << (code - 8);
        }
        return -1;
    }

    private static int sampleRate(ByteReader2 data, int code) {
        switch (code) {
            case 1:
                return 88200;
            case 2:
                return 176400;
            case 3:
                return 192000;
            case 4:
                return 8000;
            case 5:
                return 16000;
            case 6:
                return 22050;
            case 7:
                return 24000;
            case 8:
                return 32000;
            case 9:
                return 44100;
            case 10:
                return 48000;
            case 11:
                return 96000;
            case 12:
                return data.readUnsignedByte() * 1000;
            case 13:
                return data.readUnsignedShort();
            case 14:
                return data.readUnsignedShort() * 10;
            default:
                return -1;
        }
    }
}
