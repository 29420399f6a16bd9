/*
 * Token type with a shared INSTANCE. hashCode always returns 0, so all instances share one hash,
 * and equals rejects anything that is not an EmptyToken.
 */
package app.ads3;

public final class EmptyToken {
    public static final EmptyToken INSTANCE = new EmptyToken();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyToken)) {
            return false;
        }
        ((EmptyToken) obj).getClass();
        return DisplayUtil.areEqual(null, null) && DisplayUtil.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
