/*
 * An immutable-by-reference value made of a RouteKey, an index array and a flag array, compared by
 * content. The constructor clones both arrays, so later changes to the caller's arrays do not
 * affect the snapshot. Null arrays fail there with NullPointerException.
 */
package app.ads3;

import java.util.Arrays;

public final class ConfigSnapshot2 {
    public final RouteKey config;
    public final int[] indices;
    public final boolean[] enabled;

    public ConfigSnapshot2(RouteKey routeKey, int[] indices, boolean[] booleanArray) {
        this.config = routeKey;
        this.indices = (int[])indices.clone();
        this.enabled = (boolean[])booleanArray.clone();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, so subclasses never compare equal.
        if (object != null && ConfigSnapshot2.class == object.getClass()) {
            ConfigSnapshot2 other = (ConfigSnapshot2)object;
            if (this.config.equals(other.config) && Arrays.equals(this.indices, other.indices) && Arrays.equals(this.enabled, other.enabled)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, with config hash 1, indices hash 2 and enabled hash 3: n2 is 961, n3 is 963
        // times 31, which is 29853, and the result is 29856. Equal snapshots always give equal
        // hashes.
        int n2 = this.config.hashCode() * 961;
        int n3 = (Arrays.hashCode(this.indices) + n2) * 31;
        return Arrays.hashCode(this.enabled) + n3;
    }
}
