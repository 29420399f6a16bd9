/*
 * Finds a byte position in a program stream from which playback near a target time can begin. seek
 * copies up to 20000 bytes from the current input position into the ByteReader2 buffer and scans
 * it for packs that begin with start code 442. It converts each pack timestamp through the
 * PtsAdjuster, then steps over the pack header, an optional 443 header and the packets that
 * follow. It returns a position near a suitable timestamp; or a result tagged -1 when even the
 * first timestamp is past the target; or one tagged -2 with the last timestamp when all timestamps
 * fall short; or RESULT_NONE.
 */
package app.ads.base;

import app.ads3.SeekResult;
import app.ads3.Seeker;
import app.ads3.BufferedDataReader;
import app.ads3.PtsAdjuster;
import app.ads3.TimestampSource;
import app.ads3.PlayerEvents;
import app.ads3.StateSerializer;
import app.ads3.Listener2;
import app.ads3.ByteReader2;
import app.ads3.StartCodeReader;
import app.ads3.PacketReader;
import app.ads3.DisplayUtil;

public final class MpegPsExtractor implements Seeker, Listener2 {
    /**
     * seek and release cast these two fields to PtsAdjuster and ByteReader2, so a constructor must
     * store objects of those types for those methods to work.
     */
    public final Object timestampAdjuster;
    public final Object buffer;

    public MpegPsExtractor(Object adjuster, Object b) {
        timestampAdjuster = adjuster;
        buffer = b;
    }

    public MpegPsExtractor() {
        timestampAdjuster = new TimestampSource();
        buffer = new StateSerializer(timestampAdjuster);
    }

    /**
     * read() casts the fields to PtsAdjuster and ByteReader2, which this constructor supplies.
     */
    public MpegPsExtractor(PtsAdjuster adjuster) {
        this.timestampAdjuster = adjuster;
        buffer = new ByteReader2();
    }

    @Override
    public final SeekResult seek(BufferedDataReader inputView, long seekTimeUs) {
        long inputPosition = inputView.position;
        // The window is capped at 20000 bytes or whatever remains. For example, at position 95000
        // of a 100000-byte input it reads 5000 bytes. The cap also keeps the int cast in range.
        int bytesToSearch = (int) Math.min(20000L, inputView.length - inputPosition);

        // Read up to the maximum buffer search size
        ((ByteReader2) this.buffer).reset(bytesToSearch);
        inputView.tryWriteBytesOrFail(((ByteReader2) this.buffer).data, 0, bytesToSearch, false);
        ByteReader2 localBuffer = (ByteReader2) this.buffer;
        int lastPacketEndPosition = -1;
        // This value means that no timestamp has been seen yet, both here and in the result
        // checks.
        long lastTimestamp = -9223372036854775807L;
        int lastTimestampPosition = -1;
        while (true) {
            int limit = localBuffer.limit;
            int position = localBuffer.position;
            // Fewer than 4 bytes cannot hold another start code, so the scan ends with the best
            // result found so far.
            if (limit - position < 4) {
                return lastTimestamp != -9223372036854775807L
                        ? new SeekResult(-2, lastTimestamp, inputPosition + lastPacketEndPosition)
                        : SeekResult.RESULT_NONE;
            }
            // Advance byte by byte until start code 442 is found
            if (StartCodeReader.readStartCode(position, localBuffer.data) != 442) {
                localBuffer.skip(1);
                continue;
            }
            localBuffer.skip(4);
            // When the sentinel is returned, no state is recorded and the pack is simply stepped
            // over.
            long scrTimestamp = PacketReader.readTimestamp(localBuffer);
            if (scrTimestamp != -9223372036854775807L) {
                long adjustedTimestamp = ((PtsAdjuster) timestampAdjuster).unwrapTimestamp(scrTimestamp);
                long offset;
                // If the first timestamp is already past the target, the target lies before this
                // window. A later one means the previously recorded timestamp position is the
                // nearest point that is not after the target.
                if (adjustedTimestamp > seekTimeUs) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, adjustedTimestamp, inputPosition);
                    }
                    offset = lastTimestampPosition;
                    return SeekResult.atPosition(inputPosition + offset);
                }
                // A timestamp within 100000 below the target is close enough. With a target of
                // 500000, 450000 gives 550000 and seeks here, while 300000 gives 400000 and is
                // only recorded.
                if (100000L + adjustedTimestamp > seekTimeUs) {
                    offset = localBuffer.position;
                    return SeekResult.atPosition(inputPosition + offset);
                }
                lastTimestampPosition = localBuffer.position;
                lastTimestamp = adjustedTimestamp;
            }
            int packetLimit = localBuffer.limit;
            // Skip the rest of this packet; if it is incomplete, jump to the end of the data
            packetSkipped:
            {
                packetIncomplete:
                {
                    if (packetLimit - localBuffer.position >= 10) {
                        localBuffer.skip(9);
                        // Only the low three bits of this byte give the stuffing length, so 0 to 7
                        // bytes are skipped.
                        int stuffingLength = localBuffer.readUnsignedByte() & 7;
                        if (localBuffer.limit - localBuffer.position >= stuffingLength) {
                            localBuffer.skip(stuffingLength);
                            int headerLimit = localBuffer.limit;
                            int headerPosition = localBuffer.position;
                            if (headerLimit - headerPosition >= 4) {
                                // The optional 443 header carries a two-byte length that says how
                                // much to skip. If that header is truncated, the scan jumps to the
                                // end of the data.
                                if (StartCodeReader.readStartCode(headerPosition, localBuffer.data) == 443) {
                                    localBuffer.skip(4);
                                    int systemHeaderLength = localBuffer.readUnsignedShort();
                                    if (localBuffer.limit - localBuffer.position < systemHeaderLength) {
                                        break packetIncomplete;
                                    }
                                    localBuffer.skip(systemHeaderLength);
                                }
                                while (true) {
                                    int pesLimit = localBuffer.limit;
                                    int pesPosition = localBuffer.position;
                                    if (pesLimit - pesPosition < 4) {
                                        break packetSkipped;
                                    }
                                    int startCode = StartCodeReader.readStartCode(pesPosition, localBuffer.data);
                                    // Walking stops at the next 442 pack, at a 441 code, or at a
                                    // code whose value shifted right by 8 is not 1. The position
                                    // is left at that code so the outer loop can read it.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break packetSkipped;
                                    }
                                    localBuffer.skip(4);
                                    if (localBuffer.limit - localBuffer.position < 2) {
                                        break;
                                    }
                                    int pesLength = localBuffer.readUnsignedShort();
                                    // Packet lengths that run past the data are clamped to the
                                    // limit, which lets the outer size check end the scan.
                                    localBuffer.setPosition(Math.min(localBuffer.limit, localBuffer.position + pesLength));
                                }
                            }
                        }
                    }
                }
                // This is reached when any part of the header is truncated; moving to the limit
                // ends the scan on the next pass.
                localBuffer.setPosition(packetLimit);
            }
            // The -2 result reports this position, which is the end of the most recently processed
            // pack.
            lastPacketEndPosition = localBuffer.position;
        }
    }

    @Override
    public final void release() {
        ByteReader2 localBuffer = (ByteReader2) this.buffer;
        byte[] defaultData = DisplayUtil.DEFAULT_DATA;
        int length = defaultData.length;
        // Passes DisplayUtil.DEFAULT_DATA to the buffer's setData with zero as the first argument,
        // in place of the bytes that seek copied in.
        localBuffer.setData(0, defaultData);
    }

    @Override
    public final void accept(Object o) {
        PlayerEvents events = (PlayerEvents) o;
    }
}
