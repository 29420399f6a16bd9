package app.ads3;

/**
 * What the message schemas look up once: the full runtime's generated-message class, or null when
 * only the lite runtime is present.
 */
public final class ExtensionHelper {
  public static final Class EXTENSION_CLASS = loadGeneratedMessageClass();

  private static Class loadGeneratedMessageClass() {
    try {
      return Class.forName("com.google.protobuf.GeneratedMessageV3");
    } catch (Throwable e) {
      return null;
    }
  }
}
