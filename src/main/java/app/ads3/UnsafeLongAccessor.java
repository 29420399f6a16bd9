package app.ads3;

import libcore.io.Memory;

import sun.misc.Unsafe;

/**
 * The memory accessor for platforms whose buffer peek/poke methods take long addresses: raw
 * memory is read with 64-bit addresses, and object fields through Unsafe.
 */
public final class UnsafeLongAccessor extends MemoryAccessor {
    public UnsafeLongAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    // Reads the byte out of the aligned int that contains it.
    @Override
    public final boolean getBoolean(long offset, Object target) {
        int word = getInt(~3L & offset, target);
        int shift = UnsafeAccess.bigEndian ? (int) ((~offset & 3L) << 3) : (int) ((offset & 3L) << 3);
        return ((word >>> shift) & 255) != 0;
    }

    @Override
    public final byte getByte(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putByteBigEndian(target, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        putByte(target, offset, (byte) (value ? 1 : 0));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(Float.floatToIntBits(value), offset, target);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(getInt(offset, target));
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final void copyMemory(long address, byte[] target, long targetIndex, long length) {
        Memory.peekByteArray(address, target, (int) targetIndex, (int) length);
    }
}
