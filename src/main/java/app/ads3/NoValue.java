/*
 * A singleton marker value: any two instances of exactly this class are equal and all hash to 0,
 * so every instance acts as the same value.
 */
package app.ads3;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && NoValue.class == obj.getClass()) {
            NoValue value = (NoValue) obj;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
