/*
 * Generated lite message holding three fields: zze, zzf starting at -1, and zzg starting at 1000.
 * A single shared default instance is registered with GeneratedMessageLite when the class loads.
 * dynamicMethod answers the runtime's requests by number. It returns a byte, a message-info
 * envelope, a new message, a new builder or the default instance, and null for any other number.
 */
package app.ads3;

 final public class Settings4 extends GeneratedMessageLite implements Provider2  {
    private static final Settings4 DEFAULT_INSTANCE = new Settings4();

    // Fields of the message.
    private int zze;

    private long zzf = -1L;

    private int zzg = 1000;

    static {
      GeneratedMessageLite.registerDefaultInstance(
          Settings4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite other) {
      // The switch works on method minus 1, so method 1 gives the byte 1 and method 3 gives the
      // envelope. Method 2, and any number not listed, returns null.
      switch (method - 1) {
        case 0: {
          return (byte) 1;
        }
        case 2: {
            Object[] objects = new Object[] {"", "", "", SettingsMode.VERIFIER};
            return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
        }
        case 3: {
          return new Settings4();
        }
        case 4: {
          return new LiteMessage();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        default: {
          return null;
        }
      }
    }

    public static Settings4 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }
