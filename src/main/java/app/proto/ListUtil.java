package app.proto;

/**
 * Key of an extension in the cache: the field number together with the message it extends.
 */
public final class ListUtil {
    public final int number;
    public final Object containingType;

    public ListUtil(int number, Object containingType) {
        this.number = number;
        this.containingType = containingType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ListUtil)) {
            return false;
        }
        ListUtil other = (ListUtil) obj;
        return containingType == other.containingType && number == other.number;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(containingType) * 65535 + number;
    }
}
