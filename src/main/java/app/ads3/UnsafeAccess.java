/*
 * Probes at class load for low-level memory access through sun.misc.Unsafe and the platform buffer
 * class, then exposes static get/put helpers that all delegate to the single chosen
 * MemoryAccessor. The static block runs in a fixed order. It gets the Unsafe instance and buffer
 * class first, then checks peek/poke support to pick the accessor, then runs method checks that
 * set the long and array flags. Only then does it compute the array base offset and buffer address
 * offset, which read those flags. When a probe fails, the flags stay false and the offsets become
 * -1.
 */
package app.ads3;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Class bufferClass;
    public static final long byteArrayBaseOffset;
    public static final boolean bigEndian = (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN);
    public static final long addressOffset;
    public static final boolean supportsArrayAccess;
    public static final boolean supportsLongAccess;
    public static final MemoryAccessor memoryAccessor;
    public static final Unsafe unsafe;

    static {
        Class doubleArrayClass = double[].class;
        Class floatArrayClass = float[].class;
        Class longArrayClass = long[].class;
        Class intArrayClass = int[].class;
        Class booleanArrayClass = boolean[].class;
        unsafe = getUnsafe();
        bufferClass = Platform.getBufferClass();
        Class<Long> longClass = long.class;
        // bufferClass is assigned just above and supportsPeekPoke reads it; if it is null,
        // getMethod throws and both checks come out false.
        boolean longPeekPoke = supportsPeekPoke(longClass);
        boolean intPeekPoke = supportsPeekPoke(int.class);
        MemoryAccessor accessor;
        // Long peek/poke support wins over int support. With neither, or with no Unsafe, the
        // accessor stays null and every later flag is false.
        if (unsafe != null) {
            if (longPeekPoke) {
                accessor = new UnsafeLongAccessor(unsafe);
            } else if (intPeekPoke) {
                accessor = new UnsafeMemoryAccessor(unsafe);
            } else {
                accessor = null;
            }
        } else {
            accessor = null;
        }
        memoryAccessor = accessor;
        boolean longAccess;
        if (memoryAccessor != null) {
            Unsafe accessorUnsafe = memoryAccessor.unsafe;
            try {
                Class unsafeClass = accessorUnsafe.getClass();
                unsafeClass.getMethod("objectFieldOffset", Field.class);
                unsafeClass.getMethod("getLong", Object.class, longClass);
                // Long access also needs a buffer address field, not just the two Unsafe methods.
                longAccess = getAddressField() != null;
            } catch (Throwable th) {
                logMissingMethod(th);
                longAccess = false;
            }
        } else {
            longAccess = false;
        }
        supportsLongAccess = longAccess;
        boolean arrayAccess;
        if (memoryAccessor != null) {
            Unsafe accessorUnsafe = memoryAccessor.unsafe;
            try {
                Class unsafeClass = accessorUnsafe.getClass();
                unsafeClass.getMethod("objectFieldOffset", Field.class);
                unsafeClass.getMethod("arrayBaseOffset", Class.class);
                unsafeClass.getMethod("arrayIndexScale", Class.class);
                unsafeClass.getMethod("getInt", Object.class, longClass);
                unsafeClass.getMethod("putInt", Object.class, longClass, int.class);
                unsafeClass.getMethod("getLong", Object.class, longClass);
                unsafeClass.getMethod("putLong", Object.class, longClass, longClass);
                unsafeClass.getMethod("getObject", Object.class, longClass);
                unsafeClass.getMethod("putObject", Object.class, longClass, Object.class);
                arrayAccess = true;
            } catch (Throwable th) {
                logMissingMethod(th);
                arrayAccess = false;
            }
        } else {
            arrayAccess = false;
        }
        supportsArrayAccess = arrayAccess;
        // Must come after supportsArrayAccess is set, since arrayBaseOffset reads it; without
        // array access this stores -1.
        byteArrayBaseOffset = (long) arrayBaseOffset(byte[].class);
        arrayBaseOffset(booleanArrayClass);
        initArrayIndexScale(booleanArrayClass);
        arrayBaseOffset(intArrayClass);
        initArrayIndexScale(intArrayClass);
        arrayBaseOffset(longArrayClass);
        initArrayIndexScale(longArrayClass);
        arrayBaseOffset(floatArrayClass);
        initArrayIndexScale(floatArrayClass);
        arrayBaseOffset(doubleArrayClass);
        initArrayIndexScale(doubleArrayClass);
        arrayBaseOffset(Object[].class);
        initArrayIndexScale(Object[].class);
        Field field = getAddressField();
        // Set to -1 when no address field exists or no accessor was chosen.
        addressOffset = (field == null || memoryAccessor == null) ? -1 : memoryAccessor.objectFieldOffset(field);
    }

    /**
     * Checks that bufferClass has all eight peek/poke methods whose first parameter is cls; a
     * missing method, or any other Throwable, gives false.
     */
    public static boolean supportsPeekPoke(Class cls) {
        boolean z = false;
        int version = Platform.version;
        try {
            Class cls2 = bufferClass;
            cls2.getMethod("peekLong", new Class[]{cls, Boolean.TYPE});
            cls2.getMethod("pokeLong", new Class[]{cls, Long.TYPE, Boolean.TYPE});
            cls2.getMethod("pokeInt", new Class[]{cls, Integer.TYPE, Boolean.TYPE});
            cls2.getMethod("peekInt", new Class[]{cls, Boolean.TYPE});
            cls2.getMethod("pokeByte", new Class[]{cls, Byte.TYPE});
            cls2.getMethod("peekByte", new Class[]{cls});
            cls2.getMethod("pokeByteArray", new Class[]{cls, byte[].class, Integer.TYPE, Integer.TYPE});
            cls2.getMethod("peekByteArray", new Class[]{cls, byte[].class, Integer.TYPE, Integer.TYPE});
            return true;
        } catch (Throwable th) {
            return z;
        }
    }

    /**
     * Prefers effectiveDirectAddress and falls back to address only when that field is a long;
     * otherwise returns null.
     */
    public static Field getAddressField() {
        int version = Platform.version;
        Field effectiveAddress = null;
        try {
            effectiveAddress = Buffer.class.getDeclaredField("effectiveDirectAddress");
        } catch (Throwable th) {
            // Field is not present on this runtime.
        }
        if (effectiveAddress == null) {
            Field address = null;
            try {
                address = Buffer.class.getDeclaredField("address");
            } catch (Throwable th) {
                // Field is not present on this runtime.
            }
            if (address == null || address.getType() != Long.TYPE) {
                return null;
            }
            return address;
        }
        return effectiveAddress;
    }

    public static void logMissingMethod(Throwable th) {
        Logger.getLogger(UnsafeAccess.class.getName()).logp(Level.WARNING, "com.google.protobuf.UnsafeUtil", "logMissingMethod", "platform method missing - proto runtime falling back to safer methods: " + th);
    }

    /**
     * Any failure while obtaining the instance yields null instead of an exception.
     */
    public static Unsafe getUnsafe() {
        Unsafe unsafe = null;
        try {
            unsafe = (Unsafe) AccessController.doPrivileged(new GetUnsafeAction());
        } catch (Throwable th) {
        }
        return unsafe;
    }

    /**
     * Returns -1 without array access, so no accessor call is made when the accessor may be null.
     */
    public static int arrayBaseOffset(Class cls) {
        return supportsArrayAccess ? memoryAccessor.arrayBaseOffset(cls) : -1;
    }

    public static void initArrayIndexScale(Class cls) {
        if (supportsArrayAccess) {
            memoryAccessor.arrayIndexScale(cls);
        }
    }

    /**
     * j is an index from the start of the array, and the byte array base offset is added here.
     * Like the accessors below, this calls memoryAccessor directly, so an accessor must have been
     * chosen at class load.
     */
    public static void putByteArrayElement(byte[] bArr, long j, byte b) {
        memoryAccessor.putByte(bArr, byteArrayBaseOffset + j, b);
    }

    public static boolean getBoolean(long j, Object obj) {
        return memoryAccessor.getBoolean(j, obj);
    }

    public static void putBoolean(Object obj, long j, boolean z) {
        memoryAccessor.putBoolean(obj, j, z);
    }

    public static byte getByte(long j) {
        return memoryAccessor.getByte(j);
    }

    public static int getInt(long j, Object obj) {
        return memoryAccessor.getInt(j, obj);
    }

    public static void putInt(int i, long j, Object obj) {
        memoryAccessor.putInt(i, j, obj);
    }

    public static long getLong(long addr, Object block) {
        return memoryAccessor.getLong(addr, block);
    }

    public static void putLong(Object obj, long j, long j2) {
        memoryAccessor.putLong(obj, j, j2);
    }

    public static float getFloat(long j, Object obj) {
        return memoryAccessor.getFloat(j, obj);
    }

    public static void putFloat(Object obj, long j, float f) {
        memoryAccessor.putFloat(obj, j, f);
    }

    public static double getDouble(long j, Object obj) {
        return memoryAccessor.getDouble(j, obj);
    }

    public static void putDouble(Object obj, long j, double d) {
        memoryAccessor.putDouble(obj, j, d);
    }

    public static Object getObject(long addr, Object block) {
        return memoryAccessor.getObject(addr, block);
    }

    public static void putObject(long addr, Object block, Object block2) {
        memoryAccessor.putObject(addr, block, block2);
    }

    /**
     * Creates the object through Unsafe without running a constructor; InstantiationException is
     * rethrown as IllegalStateException.
     */
    public static Object allocateInstance(Class cls) {
        try {
            return unsafe.allocateInstance(cls);
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes one byte by rewriting the aligned 4-byte int that holds it. For addr 6 the word
     * starts at 4 and the shift is ((~6) & 3) * 8 = 8, so the byte fills bits 8 to 15, the third
     * byte in big-endian order. Masking with 255 stops a negative byte from sign-extending into
     * the other bits.
     */
    public static void putByteBigEndian(Object block, long addr, byte b) {
        long aligned = ~3L & addr;
        MemoryAccessor accessor = UnsafeAccess.memoryAccessor;
        int word = accessor.getInt(aligned, block);
        int stop = ((~((int) addr)) & 3) << 3;
        // The mask clears only the target byte's bits, so the other three bytes of the word are
        // kept.
        accessor.putInt(((255 & b) << stop) | (word & (~(255 << stop))), aligned, block);
    }

    /**
     * Does the same read-modify-write, but takes the shift directly from the low two bits: addr 6
     * gives shift 16, so the byte fills bits 16 to 23, the third byte in little-endian order.
     */
    public static void putByteLittleEndian(Object block, long addr, byte b) {
        long aligned = ~3L & addr;
        MemoryAccessor accessor = UnsafeAccess.memoryAccessor;
        int word = accessor.getInt(aligned, block);
        int stop = (((int) addr) & 3) << 3;
        accessor.putInt(((255 & b) << stop) | (word & (~(255 << stop))), aligned, block);
    }
}
