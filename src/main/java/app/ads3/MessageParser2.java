package app.ads3;

import app.proto.MessageReader;

/** The schema of one message type: makes, parses, merges, compares, sizes and writes its instances. */
public interface MessageParser2 {
    void parseFromBytes(Object object, byte[] bytes, int n, int n2, ParseState parseState);

    /** Reads fields into the object from the reader until its end, extensions through the registry. */
    void parseFromReader(Object object, MessageReader reader, SessionRegistry registry);

    void mergeFrom(Object object, Object object2);

    boolean isEqual(Object object, Object object2);

    Object newInstance();

    boolean isInitialized(Object object);

    int computeHash(Object object);

    void makeImmutable(Object object);

    int getSerializedSize(Object object);

    void writeTo(Object object, MessageWriter messageWriter);
}
