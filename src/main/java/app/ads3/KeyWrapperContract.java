package app.ads3;

/**
 * Wraps a set of keys of one primitive into that primitive: the class of the keys' primitive, the
 * wrapped product for an index of entries, and the class of that product.
 */
public interface KeyWrapperContract {
    Class getKeyClass();

    Object createKey(ByteKeyedIndex byteKeyedIndex);

    Class getPrimitiveClass();
}
