/*
 * Wraps a string as a ValueHolder whose equality, hash code and toString all come from that
 * string; equals matches only other TextValue instances holding an equal string.
 */
package app.ads3;

public final class TextValue implements ValueHolder {
    public final String value;

    public TextValue(String text) {
        value = text;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof TextValue)) {
            return false;
        }

        return value.equals(((TextValue)other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
