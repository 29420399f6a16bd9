package app.ads3;

/**
 * A message schema that can also parse a group field, up to the tag that ends it, as
 * WireDecoder.readGroupField uses it; no message here has group fields, so nothing implements it.
 */
public interface MessageBuilder2 extends MessageParser2 {
    Object newMessage();

    int mergeField(Object message, byte[] bytes, int offset, int limit, int endGroup, ParseState state);

    void finish(Object message);
}
