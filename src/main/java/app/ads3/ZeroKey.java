/*
 * Key with no state. Any two ZeroKey instances are equal, because the comparison is between
 * constants, and all of them share one constant hash.
 */
package app.ads3;

public final class ZeroKey {

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != ZeroKey.class) {
            return false;
        }
        ZeroKey other = (ZeroKey) object;
        return Float.compare(0.0F, 0.0F) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0F) + 16337;
    }
}
