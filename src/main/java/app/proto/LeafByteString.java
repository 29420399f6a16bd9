package app.proto;

/**
 * A byte string with no children: its bytes stand in one array.
 */
public abstract class LeafByteString extends ByteString2 {
}
