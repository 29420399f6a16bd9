/*
 * Gives every IdentityMarker value equality with every other: equals is true for any two
 * instances, subclasses included, and hashCode returns one constant to match.
 */
package app.ads3;

public class IdentityMarker {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityMarker)) {
            return false;
        }
        ((IdentityMarker) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return (int) -9223372034707292160L * 29791;
    }
}
