/*
 * Computes its bytes on demand through computeBytes and holds them only by a weak reference, so
 * they may be computed again after garbage collection.
 */
package app.parcel2;

import java.lang.ref.WeakReference;

public abstract class LazyBytes extends CertDataImpl {
    /**
     * A shared reference to null, so the first getBytes call always computes.
     */
    public static final WeakReference EMPTY_REFERENCE = new WeakReference(null);
    public WeakReference cache = EMPTY_REFERENCE;

    public LazyBytes(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final byte[] getBytes() {
        // Locking on this makes concurrent callers reuse one computed array while it stays
        // reachable.
        synchronized (this) {
            byte[] bArr = (byte[]) this.cache.get();
            if (bArr != null) {
                return bArr;
            }
            byte[] computeBytes = computeBytes();
            this.cache = new WeakReference(computeBytes);
            return computeBytes;
        }
    }

    public abstract byte[] computeBytes();
}
