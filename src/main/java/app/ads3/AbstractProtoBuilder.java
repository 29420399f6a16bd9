/*
 * Abstract base type for builders of GeneratedMessageLite messages, parameterized by message and
 * builder.
 */
package app.ads3;

public abstract class AbstractProtoBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends AbstractProtoBuilder<MessageType, BuilderType>> implements Cloneable, Provider2 {
}
