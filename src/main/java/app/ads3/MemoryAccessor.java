/*
 * Wraps sun.misc.Unsafe for reading and writing fields and array elements by raw offset. Offsets
 * come from objectFieldOffset, or from arrayBaseOffset plus index times arrayIndexScale. Int, long
 * and object access and the offset queries forward directly to Unsafe, while byte, boolean, float
 * and double access and copyMemory are left to subclasses.
 */
package app.ads3;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    public final int arrayBaseOffset(Class cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public abstract void putByte(Object obj, long j, byte b);

    public final int arrayIndexScale(Class cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    /**
     * The argument order differs from Unsafe's: offset first, then object; putInt also takes the
     * value first. Callers must follow this order.
     */
    public final int getInt(long j, Object obj) {
        return this.unsafe.getInt(obj, j);
    }

    public final long getLong(long j, Object obj) {
        return this.unsafe.getLong(obj, j);
    }

    /**
     * Takes only a raw address, with no base object, unlike the object-relative accessors.
     */
    public abstract byte getByte(long j);

    public abstract void putDouble(Object obj, long j, double d);

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public abstract float getFloat(long j, Object obj2);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract double getDouble(long j, Object obj2);

    public final void putObject(long j, Object obj, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void copyMemory(long j, byte[] bArr, long j2, long j3);

    public final Object getObject(long j, Object obj) {
        return this.unsafe.getObject(obj, j);
    }

    public abstract boolean getBoolean(long j, Object obj);

    public final void putInt(int i, long j, Object obj) {
        this.unsafe.putInt(obj, j, i);
    }

    public abstract void putBoolean(Object obj, long j, boolean z);

    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }
}
