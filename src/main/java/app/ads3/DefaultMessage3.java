/*
 * Message type with one shared default instance, which is registered with BaseMessage when the
 * class loads; dispatch answers numbered requests about the type.
 */
package app.ads3;

public final class DefaultMessage3 extends BaseMessage implements Provider2 {
   private static final DefaultMessage3 DEFAULT_INSTANCE = new DefaultMessage3();
   private int bitField;
   private ByteString fields;
   private ByteString extensions;
   private ByteString unknownFields;

   public static DefaultMessage3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public DefaultMessage3() {
      // All three byte strings start as the same empty value.
      this.fields = ByteString.EMPTY;
      this.extensions = this.fields;
      this.unknownFields = this.extensions;
   }

   @Override
   public final Object dispatch(int method, BaseMessage message) {
      // Request codes are shifted down by one: 1 gives the byte 1, 3 a MessageEnvelope over the
      // default instance, 4 a new instance, 5 a new builder, 6 the default instance, and 2 or any
      // other code null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         DefaultMessage3 instance = DEFAULT_INSTANCE;
         return new MessageEnvelope(instance, "", objects);
      case 3:
         return new DefaultMessage3();
      case 4:
         return new DefaultBuilder(0);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   static {
      BaseMessage.registerDefaultInstance(DefaultMessage3.class, DEFAULT_INSTANCE);
   }
}
