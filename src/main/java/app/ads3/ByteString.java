/*
 * Byte-sequence base with static helpers that build flat or tree-shaped instances: balancedConcat
 * joins many pieces into a balanced rope, copyFrom and copyFromRange copy arrays, and readFrom
 * loads a file stream in growing chunks. checkIndex and checkRange are the shared bounds checks.
 * Subclasses supply the abstract byte access, copying and partial hashing, and hashCode caches the
 * result in the hash field.
 */
package app.ads3;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import app.log.LogBuilder;

/**
 * Byte sequence with a flat form (ArrayChunk) and a tree form (RopeSequence). The hash field
 * caches hashCode, and 0 means not computed yet.
 */
public abstract class ByteString implements Iterable, Serializable {
    /**
     * Shared empty instance returned for zero-length lists. It wraps ProtoUtil.EMPTY_BYTES rather
     * than a fresh array.
     */
    public static final ArrayChunk EMPTY = new ArrayChunk(ProtoUtil.EMPTY_BYTES);
    public int hash = 0;

    static {
        // Reading the field makes sure RuntimeConfig is initialized first.
        int i = RuntimeConfig.value;
    }

    /**
     * Consumes exactly i elements from the iterator, in order, by splitting the count in half and
     * joining the two results. For i = 5 the left side takes 2 pieces and the right side 3. i must
     * be at least 1.
     */
    public static ByteString balancedConcat(Iterator iterator, int i) {
        ByteString heap;
        if (i <= 0) {
            throw new IllegalArgumentException(String.format("length (%s) must be >= 1", Integer.valueOf(i)));
        } else if (i == 1) {
            return (ByteString) iterator.next();
        }
        int i2 = i >>> 1;
        ByteString balancedConcat = balancedConcat(iterator, i2);
        ByteString balancedConcat2 = balancedConcat(iterator, i - i2);
        // The check is written as a subtraction so it cannot itself overflow: a sum above
        // Integer.MAX_VALUE is rejected before it is formed.
        if (Integer.MAX_VALUE - balancedConcat.size() < balancedConcat2.size()) {
            throw new IllegalArgumentException(Formatter.format("ByteString would be too long: ", balancedConcat.size(), "+", balancedConcat2.size()));
        } else if (balancedConcat2.size() == 0) {
            return balancedConcat;
        } else if (balancedConcat.size() == 0) {
            return balancedConcat2;
        }
        int size = balancedConcat.size() + balancedConcat2.size();
        // With 100 + 20 bytes, both copies land in one 120-byte array and the result is a single
        // ArrayChunk.
        if (size < 128) {
            // Short results are flattened into one array.
            int size2 = balancedConcat.size();
            int size3 = balancedConcat2.size();
            int total = size2 + size3;
            byte[] bArr = new byte[total];
            checkRange(0, size2, balancedConcat.size());
            checkRange(0, size2, total);
            if (size2 > 0) {
                balancedConcat.copyTo(0, 0, size2, bArr);
            }
            checkRange(0, size3, balancedConcat2.size());
            checkRange(size2, total, total);
            if (size3 > 0) {
                balancedConcat2.copyTo(0, size2, size3, bArr);
            }
            return new ArrayChunk(bArr);
        }
        if (balancedConcat instanceof RopeSequence) {
            RopeSequence ropeSequence = (RopeSequence) balancedConcat;
            int size4 = ropeSequence.right.size();
            if (balancedConcat2.size() + size4 < 128) {
                // Merge the short right child with the appended string.
                ByteString byteString = ropeSequence.right;
                int size5 = byteString.size();
                int size6 = balancedConcat2.size();
                int total2 = size5 + size6;
                byte[] bArr2 = new byte[total2];
                checkRange(0, size5, byteString.size());
                checkRange(0, size5, total2);
                if (size5 > 0) {
                    byteString.copyTo(0, 0, size5, bArr2);
                }
                checkRange(0, size6, balancedConcat2.size());
                checkRange(size5, total2, total2);
                if (size6 > 0) {
                    balancedConcat2.copyTo(0, size5, size6, bArr2);
                }
                return new RopeSequence(ropeSequence.left, new ArrayChunk(bArr2));
            }
            // If the left rope is deeper on its left side and the appended string is shallower
            // than the rope, the new string is paired with the right child instead of adding a
            // level on top.
            if (ropeSequence.left.getTreeDepth() > ropeSequence.right.getTreeDepth() && ropeSequence.depth > balancedConcat2.getTreeDepth()) {
                return new RopeSequence(ropeSequence.left, new RopeSequence(ropeSequence.right, balancedConcat2));
            }
        }
        // max is the depth a plain node would have. If the total size reaches
        // RopeSequence.minLength for that depth, the node is made directly. Otherwise RopeBuilder
        // regroups the pieces and its stack is folded into nodes, popping from the top and hanging
        // each earlier piece on the left.
        int max = Math.max(balancedConcat.getTreeDepth(), balancedConcat2.getTreeDepth()) + 1;
        if (size >= RopeSequence.minLength(max)) {
            heap = new RopeSequence(balancedConcat, balancedConcat2);
        } else {
            RopeBuilder ropeBuilder = new RopeBuilder();
            ropeBuilder.addChunk(balancedConcat);
            ropeBuilder.addChunk(balancedConcat2);
            heap = (ByteString) ropeBuilder.stack.pop();
            while (!ropeBuilder.stack.isEmpty()) {
                heap = new RopeSequence((ByteString) ropeBuilder.stack.pop(), heap);
            }
        }
        return heap;
    }

    /**
     * Throws unless 0 <= i < i2. The OR is negative when either i or i2 - (i + 1) is negative; for
     * i = 3 and i2 = 3 the second term is -1, which gives "Index > length".
     */
    public static void checkIndex(int i, int i2) {
        if (((i2 - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(LogBuilder.format("Index < 0: ", i));
            }
            throw new ArrayIndexOutOfBoundsException(Formatter.format("Index > length: ", i, ", ", i2));
        }
    }

    /**
     * Validates begin i, end i2 and size i3 in one test and returns the length i2 - i. For (2, 5,
     * 4) the term i3 - i2 is -1, so it throws "End index: 5 >= 4".
     */
    public static int checkRange(int i, int i2, int i3) {
        int i4 = i2 - i;
        if ((i | i2 | i4 | (i3 - i2)) >= 0) {
            return i4;
        }
        if (i < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + i + " < 0");
        } else if (i2 < i) {
            throw new IndexOutOfBoundsException(Formatter.format("Beginning index larger than ending index: ", i, ", ", i2));
        } else {
            throw new IndexOutOfBoundsException(Formatter.format("End index: ", i2, " >= ", i3));
        }
    }

    /**
     * An empty list returns the shared EMPTY. Otherwise every element must be a ByteString,
     * because balancedConcat casts each one.
     */
    public static ByteString copyFromList(ArrayList arrayList) {
        int i;
        if (!(arrayList instanceof Collection)) {
            i = 0;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                it.next();
                i++;
            }
        } else {
            i = arrayList.size();
        }
        if (i == 0) {
            return EMPTY;
        }
        return balancedConcat(arrayList.iterator(), i);
    }

    public static ArrayChunk copyFrom(byte[] bArr) {
        return copyFromRange(bArr, 0, bArr.length);
    }

    /**
     * Copies i2 bytes starting at offset i, so the result shares no array with the caller.
     * checkRange rejects an offset or length that falls outside bArr.
     */
    public static ArrayChunk copyFromRange(byte[] bArr, int i, int i2) {
        checkRange(i, i + i2, bArr.length);
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return new ArrayChunk(bArr2);
    }

    /**
     * Reads to the end of the stream in chunks of 256, 512, 1024 and so on, capped at 8192, then
     * joins them with copyFromList. The inner loop fills each buffer until it is full or read
     * returns -1, and a short final chunk keeps only the bytes read. The method returns on the
     * first pass that reads no bytes and does not close the stream.
     */
    public static ByteString readFrom(FileInputStream fileInputStream) throws IOException {
        ArrayList arrayList = new ArrayList();
        ArrayChunk arrayChunk = null;
        int i = 256;
        while (true) {
            byte[] bArr = new byte[i];
            int i2 = 0;
            while (i2 < i) {
                int read = fileInputStream.read(bArr, i2, i - i2);
                if (read == -1) {
                    break;
                }
                i2 += read;
            }
            if (i2 != 0) {
                arrayChunk = copyFromRange(bArr, 0, i2);
            }
            if (arrayChunk == null) {
                return copyFromList(arrayList);
            }
            arrayList.add(arrayChunk);
            int i3 = i + i;
            if (i3 > 8192) {
                i3 = 8192;
            }
            i = i3;
            arrayChunk = null;
        }
    }

    /**
     * An empty sequence returns the shared ProtoUtil.EMPTY_BYTES. Otherwise a new array is filled
     * through copyTo.
     */
    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            return ProtoUtil.EMPTY_BYTES;
        }
        byte[] bArr = new byte[size];
        copyTo(0, 0, size, bArr);
        return bArr;
    }

    public abstract byte byteAt(int i);

    public abstract void copyTo(int i, int i2, int i3, byte[] bArr);

    @Override
    public abstract boolean equals(Object obj);

    public abstract int getTreeDepth();

    public abstract boolean isBalanced();

    public abstract boolean isValidUtf8();

    public abstract ByteBuffer asReadOnlyByteBuffer();

    public abstract byte internalByteAt(int i);

    public abstract int partialHash(int i, int i2, int i3);

    public abstract int partialIsValidUtf8(int i, int i2, int i3);

    public abstract ReaderBase newOutput();

    public abstract int size();

    public abstract ByteString substring(int i, int i2);

    public abstract String toString2(Charset charset);

    public abstract void writeTo(ProtoOutputStream protoOutputStream);

    @Override
    public final int hashCode() {
        int i = this.hash;
        if (i == 0) {
            int size = size();
            int partialHash = partialHash(size, 0, size);
            // Because 0 marks an uncomputed hash, a real hash of 0 is stored as 1. Without this,
            // such strings would be rehashed on every call.
            if (partialHash == 0) {
                partialHash = 1;
            }
            this.hash = partialHash;
            i = partialHash;
        }
        return i;
    }

    public ByteIterator newInput() {
        return new ByteArrayIterator(this);
    }

    @Override
    public final String toString() {
        // A sequence longer than 50 bytes shows only its first 47 escaped bytes plus "...", so a
        // 200-byte string prints 47 bytes and then the ellipsis.
        return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">", new Object[]{Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size()), size() <= 50 ? Preconditions.escapeBytes(this) : Preconditions.escapeBytes(substring(0, 47)).concat("...")});
    }

    @Override
    public Iterator iterator() {
        return newInput();
    }
}
