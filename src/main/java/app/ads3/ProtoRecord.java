/*
 * Lite protocol message with six private fields and a default instance registered with
 * GeneratedMessageLite. dynamicMethod switches on method minus one. Case 0 returns the byte 1,
 * case 2 a MessageEnvelope over the default instance, case 3 a new message, case 4 a
 * FallbackProtoBuilder and case 5 the shared default instance. Case 1 and every other value return
 * null.
 */
package app.ads3;

public final class ProtoRecord extends GeneratedMessageLite
    implements Provider2 {
  // Field names are read reflectively through the message info.
  private int zze;
  private long zzf;
  private int zzg;
  private boolean zzh;
  private long zzj;
  /**
   * Starts as the shared empty list, so the field is never null on a new message.
   */
  private ImmutableIntList zzi = EmptyProtoMap.EMPTY;

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite message) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {"", "", "", "", "", ""};
          return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoRecord();
      }
      case 4: {
        return new FallbackProtoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  private static final ProtoRecord DEFAULT_INSTANCE;
  static {
    // Registered before being published in DEFAULT_INSTANCE; case 5 and getDefaultInstance both
    // return this one object.
    ProtoRecord defaultInstance = new ProtoRecord();
    GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static ProtoRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
