package app.ads3;

/**
 * Wraps a set of keys of one primitive into that primitive (PrimitiveSetFactory): the class of the
 * keys' primitive, the wrapped product for an index of entries, and the class of that product.
 */
public interface KeyFactory {
    Object createKey(ByteKeyedIndex index);

    Class getKeyType();

    Class getPrimitiveType();
}
