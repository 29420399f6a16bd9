/*
 * Compare-and-set helper over Unsafe. It retries a failed swap while the field still holds the
 * expected object and returns false only once the field holds something else.
 */
package app.ads3;

import sun.misc.Unsafe;

public final class UnsafeAtomics {

    public static boolean compareAndSetObject(Unsafe unsafe, Object obj, long offset,
                                              Object expected, Object value) {
        do {
            boolean compareAndSwapObject = unsafe.compareAndSwapObject(obj, offset, expected, value);
            if (compareAndSwapObject) return compareAndSwapObject;
            // A failed swap whose field still equals expected loops again; a different value ends
            // the loop with false.
            if (unsafe.getObject(obj, offset) != expected) return false;
        } while (true);
    }
}
