/*
 * Handles only subclasses of GeneratedMessage. isSupported reports that check, and schemaFor
 * rejects any other type. For a supported type, schemaFor takes the class's default instance from
 * GeneratedMessage and casts its dynamicMethod(3) result to SchemaInfo.
 */
package app.proto;

/** Looks up the schema info of generated message classes. */
public final class MessageInfoFactory implements SchemaFactory
{
  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

  @Override
  public final SchemaInfo schemaFor(Class<?> messageType)
  {
    if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }

    try {
      Class<? extends GeneratedMessage> generatedMessageClass =
          messageType.asSubclass(GeneratedMessage.class);

      // 3 asks the default instance for its message info
      return (SchemaInfo) GeneratedMessage.defaultInstanceFor(generatedMessageClass).dynamicMethod(3);

    } catch (Exception e) {
      // Any failure in the lookup is wrapped with the type name, including a ClassCastException
      // when the result is not a SchemaInfo.
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }

  @Override
  public final boolean isSupported(Class<?> messageType)
  {
    return GeneratedMessage.class.isAssignableFrom(messageType);
  }
}
