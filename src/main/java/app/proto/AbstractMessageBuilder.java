/*
 * Empty abstract base pairing a message type with its self-typed builder.
 */
package app.proto;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Cloneable, MessageProvider {
}
