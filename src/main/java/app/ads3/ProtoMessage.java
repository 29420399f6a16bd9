package app.ads3;

/**
 * A lite message (MessageLite): a message that implements it gets these from its
 * GeneratedMessageLite base, as the message's wire form is the base's toByteArray.
 */
public interface ProtoMessage extends Provider2 {
  /** A new builder of this message's type: GeneratedMessageLite's. */
  Object newBuilderForType();

  /** The size of the message on the wire. */
  default int getCount() {
    return getBytes().length;
  }

  /** The message on the wire, as a byte string. */
  default ArrayChunk getValues() {
    return ByteString.copyFrom(getBytes());
  }

  default byte[] getBytes() {
    return ((GeneratedMessageLite) this).toByteArray();
  }

  /** A builder that starts from this message. */
  default BaseBuilder getHeader() {
    return ((BaseBuilder) newBuilderForType()).mergeFrom((GeneratedMessageLite) this);
  }
}
