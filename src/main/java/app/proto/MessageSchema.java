/*
 * Operations on untyped message objects of one type: parsing from bytes or a reader, clearing,
 * copying, equality, hashing, size, initialization checks and creating instances.
 */
package app.proto;

public interface MessageSchema<T> {

    void copyBytes(Object message, byte[] data, int offset, int limit, DecodeContext decodeContext);

    void clear(Object message);

    void mergeFrom(Object message, MessageReader messageReader);

    void copyFields(Object dest, Object src);

    boolean fieldsEqual(Object first, Object second);

    Object newInstance();

    int computeSize(Object message);

    boolean isInitialized(Object message);

    int hashCodeOf(Object message);


}
