/*
 * Marker type whose instances are all equal to each other and to nothing else, with a constant
 * hash code to match.
 */
package app.ads3;

public final class EqualityToken {
    public static final EqualityToken INSTANCE = new EqualityToken();

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && EqualityToken.class == obj.getClass()) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
