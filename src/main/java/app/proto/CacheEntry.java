package app.proto;

/**
 * An extension field of a message type, kept in the KeyedCache under its number.
 */
public final class CacheEntry<ContainingType extends MessageLite> {
    public final ContainingType containingType;
    public final int number;

    public CacheEntry(ContainingType containingType, int number) {
        this.containingType = containingType;
        this.number = number;
    }
}
