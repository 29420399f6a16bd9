/*
 * Keeps sample bytes in a linked chain of TimeWindow nodes, each covering absolute positions from
 * baseTime up to deadline and backed by a ByteArrayHolder from a shared Allocator pool.
 * firstWindow is the oldest node still held, readWindow is where reads resume, and writeWindow is
 * where appends go. preAppend attaches memory to writeWindow and links its successor before bytes
 * are written, and trimToPosition returns passed nodes to the pool. The static readers return the
 * node they stopped in, so chained reads need not rescan the chain.
 */
package app.ads3;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class SampleDataQueue {
    public final Allocator allocator;
    public TimeWindow firstWindow;
    /**
     * preAppend uses this as the absolute position of the next byte to append.
     */
    public long readCount;
    public TimeWindow readWindow;
    /**
     * Scratch bytes for the header fields parsed in readEncryptionData.
     */
    public final ByteReader2 scratchBuffer;
    public TimeWindow writeWindow;

    public SampleDataQueue(Allocator allocator) {
        this.allocator = allocator;
        ByteReader2 byteBuffer2 = new ByteReader2(32);
        this.scratchBuffer = byteBuffer2;
        TimeWindow timeWindow = new TimeWindow(0L);
        this.firstWindow = timeWindow;
        this.readWindow = timeWindow;
        this.writeWindow = timeWindow;
    }

    /**
     * Releases each leading node that ends at or before j, so j must lie below the deadline of
     * some linked node for the walk to stop; -1 releases nothing. Example: with nodes [0,65536)
     * and [65536,131072), j = 70000 frees only the first node.
     */
    public final void trimToPosition(long j) {
        if (j == -1) {
            return;
        }
        TimeWindow timeWindow;
        while (true) {
            timeWindow = this.firstWindow;
            if (j < timeWindow.deadline) {
                break;
            }
            Allocator allocator = this.allocator;
            ByteArrayHolder owner = timeWindow.owner;
            // hand the window's memory back to the allocator's pool
            synchronized (allocator) {
                // The pool has room for this array because preAppend grows it as allocatedCount
                // rises; notifyAll wakes any thread waiting on the allocator's monitor.
                allocator.availableAllocations[allocator.availableCount++] = owner;
                allocator.allocatedCount--;
                allocator.notifyAll();
            }
            TimeWindow timeWindow2 = this.firstWindow;
            timeWindow2.owner = null;
            TimeWindow timeWindow3 = timeWindow2.next;
            timeWindow2.next = null;
            this.firstWindow = timeWindow3;
        }
        // Moves readWindow forward when it pointed at a released node, so reads resume in a node
        // that still owns memory.
        if (this.readWindow.baseTime < timeWindow.baseTime) {
            this.readWindow = timeWindow;
        }
    }

    /**
     * Returns how many of the i bytes fit in writeWindow now. A node without memory first gets an
     * array and a new successor starting at its deadline, so an empty node follows the one being
     * filled. Example: writeWindow ending at 131072, readCount 130000 and i = 4096 returns 1072.
     */
    public final int preAppend(int i) {
        TimeWindow writeWindow = this.writeWindow;
        if (writeWindow.owner == null) {
            Allocator allocator = this.allocator;
            ByteArrayHolder allocate;
            // take a pooled allocation, or create a new one and grow the pool
            synchronized (allocator) {
                int allocated = ++allocator.allocatedCount;
                int available = allocator.availableCount;
                if (available > 0) {
                    ByteArrayHolder[] pool = allocator.availableAllocations;
                    available--;
                    allocator.availableCount = available;
                    allocate = Objects.requireNonNull(pool[available]);
                    pool[available] = null;
                } else {
                    allocate = new ByteArrayHolder(new byte[65536]);
                    ByteArrayHolder[] pool = allocator.availableAllocations;
                    int length = pool.length;
                    // Doubling the pool once allocatedCount exceeds its length keeps room for
                    // every outstanding array to be handed back in trimToPosition.
                    if (allocated > length) {
                        allocator.availableAllocations = Arrays.copyOf(pool, length + length);
                    }
                }
            }
            TimeWindow timeWindow = new TimeWindow(this.writeWindow.deadline);
            writeWindow.owner = allocate;
            writeWindow.next = timeWindow;
        }
        return Math.min(i, (int) (this.writeWindow.deadline - this.readCount));
    }

    /**
     * Copies i bytes from absolute position j into bArr starting at index 0, after skipping nodes
     * that end at or before j; each chunk stops at a node's deadline. Example: node [0,65536), j =
     * 65530, i = 10 copies 6 bytes from data[65530], then 4 bytes from the next node's data[0].
     */
    public static TimeWindow readToArray(TimeWindow timeWindow, long j, byte[] bArr, int i) {
        while (j >= timeWindow.deadline) {
            timeWindow = timeWindow.next;
        }
        int i2 = i;
        while (i2 > 0) {
            int min = Math.min(i2, (int) (timeWindow.deadline - j));
            ByteArrayHolder byteArrayHolder = timeWindow.owner;
            System.arraycopy(byteArrayHolder.data, (int) (j - timeWindow.baseTime), bArr, i - i2, min);
            i2 -= min;
            j += min;
            if (j == timeWindow.deadline) {
                timeWindow = timeWindow.next;
            }
        }
        return timeWindow;
    }

    /**
     * Fills decoderInputBuffer for one sample described by stateRecord, whose timestamp acts as
     * the sample's absolute byte offset and count as its remaining size. Header bytes are read
     * first and removed from both fields, and the remaining count bytes become the payload.
     */
    public static TimeWindow readEncryptionData(TimeWindow timeWindow, DecoderInputBuffer decoderInputBuffer, StateRecord stateRecord, ByteReader2 byteBuffer2) {
        long j;
        // encrypted sample: read the IV and the subsample layout
        if (decoderInputBuffer.isFlagSet(1073741824)) {
            long j2 = stateRecord.timestamp;
            byteBuffer2.ensureCapacity(1);
            TimeWindow readToArray = readToArray(timeWindow, j2, byteBuffer2.data, 1);
            long j3 = j2 + 1;
            byte b = byteBuffer2.data[0];
            // The top bit of the first byte selects explicit subsample sizes, and the low seven
            // bits give how many IV bytes follow.
            boolean z = (b & 128) != 0;
            int i2 = 0;
            byte b2 = (byte) (b & 127);
            DecryptInfo decryptInfo = decoderInputBuffer.cryptoInfo;
            byte[] bArr2 = decryptInfo.iv;
            if (bArr2 == null) {
                decryptInfo.iv = new byte[16];
            } else {
                // Zero-filling a reused IV leaves trailing zeros when fewer bytes than its length
                // are read.
                Arrays.fill(bArr2, (byte) 0);
            }
            timeWindow = readToArray(readToArray, j3, decryptInfo.iv, b2);
            long j4 = j3 + b2;
            int i3 = 1;
            if (z) {
                byteBuffer2.ensureCapacity(2);
                timeWindow = readToArray(timeWindow, j4, byteBuffer2.data, 2);
                j4 += 2;
                i3 = byteBuffer2.readUnsignedShort();
                j = j4;
            } else {
                j = j4;
            }
            int[] iArr = decryptInfo.numBytesOfClearData;
            if (iArr == null || iArr.length < i3) {
                iArr = new int[i3];
            }
            int[] iArr2 = decryptInfo.numBytesOfEncryptedData;
            if (iArr2 == null || iArr2.length < i3) {
                iArr2 = new int[i3];
            }
            if (z) {
                // Each subsample entry is 6 bytes: an unsigned short of clear bytes followed by an
                // int of encrypted bytes.
                int i4 = i3 * 6;
                byteBuffer2.ensureCapacity(i4);
                timeWindow = readToArray(timeWindow, j, byteBuffer2.data, i4);
                j += i4;
                byteBuffer2.setPosition(0);
                while (i2 < i3) {
                    iArr[i2] = byteBuffer2.readUnsignedShort();
                    iArr2[i2] = byteBuffer2.readInt();
                    i2++;
                }
            } else {
                // Without subsample data, the rest of the sample is one encrypted run. Example:
                // count 1000 with a 9-byte header (1 signal byte and 8 IV bytes) gives 991
                // encrypted bytes.
                iArr[0] = 0;
                iArr2[0] = stateRecord.count - ((int) (j - stateRecord.timestamp));
            }
            CryptoData cryptoData = stateRecord.state;
            byte[] bArr3 = cryptoData.key;
            byte[] bArr4 = decryptInfo.iv;
            int i6 = cryptoData.mode;
            int i7 = cryptoData.encryptionBlocks;
            int i8 = cryptoData.clearBlocks;
            decryptInfo.numSubSamples = i3;
            decryptInfo.numBytesOfClearData = iArr;
            decryptInfo.numBytesOfEncryptedData = iArr2;
            decryptInfo.key = bArr3;
            decryptInfo.iv = bArr4;
            decryptInfo.mode = i6;
            decryptInfo.encryptedBlocks = i7;
            decryptInfo.clearBlocks = i8;
            MediaCodec.CryptoInfo frameworkCryptoInfo = decryptInfo.cryptoInfo;
            frameworkCryptoInfo.numSubSamples = i3;
            frameworkCryptoInfo.numBytesOfClearData = iArr;
            frameworkCryptoInfo.numBytesOfEncryptedData = iArr2;
            frameworkCryptoInfo.key = bArr3;
            frameworkCryptoInfo.iv = bArr4;
            frameworkCryptoInfo.mode = i6;
            // MediaCodec.CryptoInfo patterns exist only from API 24, so older platforms get the
            // mode and arrays without a pattern.
            if (DisplayUtil.sdkVersion >= 24) {
                CryptoPatternHolder.updatePattern(Objects.requireNonNull(decryptInfo.platformInfoHolder), i7, i8);
            }
            // Advances past the header just read, so timestamp and count describe only the
            // remaining bytes; in the 9-byte example timestamp moves by 9 and count becomes 991.
            long j5 = stateRecord.timestamp;
            int i9 = (int) (j - j5);
            stateRecord.timestamp = j5 + i9;
            stateRecord.count -= i9;
        }
        long j6;
        ByteBuffer byteBuffer;
        // sample carries supplemental data after its main payload
        if (decoderInputBuffer.isFlagSet(268435456)) {
            // A 4-byte length splits the rest into main data and supplemental data. Example: count
            // 500 with length 300 leaves 496 after the prefix, so 300 bytes go to data and 196 to
            // supplementalData.
            byteBuffer2.ensureCapacity(4);
            TimeWindow readToArray3 = readToArray(timeWindow, stateRecord.timestamp, byteBuffer2.data, 4);
            int readInt = byteBuffer2.readInt();
            stateRecord.timestamp += 4;
            stateRecord.count -= 4;
            decoderInputBuffer.ensureSpaceForWrite(readInt);
            timeWindow = readToBuffer(readToArray3, stateRecord.timestamp, decoderInputBuffer.data, readInt);
            stateRecord.timestamp += readInt;
            int i10 = stateRecord.count - readInt;
            stateRecord.count = i10;
            Buffer buffer = decoderInputBuffer.supplementalData;
            // supplementalData is reused only when it can hold the remainder; otherwise a new
            // buffer of exactly that size is allocated.
            if (buffer != null && buffer.capacity() >= i10) {
                ((Buffer) decoderInputBuffer.supplementalData).clear();
            } else {
                decoderInputBuffer.supplementalData = ByteBuffer.allocate(i10);
            }
            j6 = stateRecord.timestamp;
            byteBuffer = decoderInputBuffer.supplementalData;
        } else {
            decoderInputBuffer.ensureSpaceForWrite(stateRecord.count);
            j6 = stateRecord.timestamp;
            byteBuffer = decoderInputBuffer.data;
        }
        // Copies the remaining count bytes into whichever buffer was chosen above and returns the
        // node reached, for the next read.
        return readToBuffer(timeWindow, j6, byteBuffer, stateRecord.count);
    }

    /**
     * Same chunked walk as readToArray, but puts the bytes at byteBuffer's current position and
     * advances it.
     */
    public static TimeWindow readToBuffer(TimeWindow timeWindow, long j, ByteBuffer byteBuffer, int i) {
        while (j >= timeWindow.deadline) {
            timeWindow = timeWindow.next;
        }
        while (i > 0) {
            int min = Math.min(i, (int) (timeWindow.deadline - j));
            ByteArrayHolder byteArrayHolder = timeWindow.owner;
            byteBuffer.put(byteArrayHolder.data, (int) (j - timeWindow.baseTime), min);
            i -= min;
            j += min;
            if (j == timeWindow.deadline) {
                timeWindow = timeWindow.next;
            }
        }
        return timeWindow;
    }
}
