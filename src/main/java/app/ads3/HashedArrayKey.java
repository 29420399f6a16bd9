/*
 * Key wrapping a RendererConfig array. Two keys are equal when their lengths match and their
 * elements are equal one by one. The hash code comes from the elements and is computed on first
 * use, then cached.
 */
package app.ads3;

import java.util.Arrays;

public final class HashedArrayKey {
    public static final HashedArrayKey EMPTY = new HashedArrayKey(new RendererConfig[0]);
    /**
     * Zero means "not computed yet", so an array whose hash really is 0 is hashed again on every
     * call.
     */
    public int cachedHash;
    public final RendererConfig[] elements;

    public HashedArrayKey(RendererConfig... elements) {
        // The array is kept by reference, not copied.
        this.elements = elements;
        this.length = elements.length;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && HashedArrayKey.class == obj.getClass()) {
            HashedArrayKey hashedArrayKey = (HashedArrayKey) obj;
            // The length check rejects most mismatches before Arrays.equals walks the elements.
            if (this.length == hashedArrayKey.length && Arrays.equals(this.elements, hashedArrayKey.elements)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hash = this.cachedHash;
        if (hash != 0) {
            return hash;
        }
        int computedHash = Arrays.hashCode(this.elements);
        this.cachedHash = computedHash;
        return computedHash;
    }

    public final int length;
}
