/*
 * Memory accessor over sun.misc.Unsafe. Floats and doubles are converted to and from their raw int
 * and long bits, and boolean and byte access is done one byte at a time inside an aligned 4-byte
 * word. The byte order set in UnsafeAccess decides the shift used and which byte-put helper is
 * called.
 */
package app.proto;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // The bits go first, then the offset, then the object, which is not the order putLong
        // uses.
        putInt(Float.floatToIntBits(f), j, obj);
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(getLong(j, obj));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(getInt(j, obj));
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        // Reads the byte out of its aligned int word.
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            // For big-endian the shift is (3 - offset mod 4) times 8; an offset of 5 reads the
            // word at 4 and shifts by 16.
            return (byte) (UnsafeAccess.MEMORY_ACCESSOR.getInt(~3L & j, obj) >>> (int) ((~j & 3L) << 3) & 0xff) != 0;
        }
        // For little-endian the shift is (offset mod 4) times 8; an offset of 5 reads the word at
        // 4 and shifts by 8.
        return (byte) (UnsafeAccess.MEMORY_ACCESSOR.getInt(~3L & j, obj) >>> (int) ((j & 3L) << 3) & 0xff) != 0;
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            // The boolean is stored as byte 1 or 0, so any nonzero byte later reads back as true.
            UnsafeAccess.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(obj, j, b);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, b);
        }
    }
}
