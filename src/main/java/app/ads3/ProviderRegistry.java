/*
 * Static initialisation that registers key managers and key type pairs on class load. A
 * GeneralSecurityException is turned into ExceptionInInitializerError, so the class fails to load.
 */
package app.ads3;

import java.security.GeneralSecurityException;

/** Registers key managers when the class is loaded. */
public final class ProviderRegistry {

  @Deprecated
  public static final DeprecatedMessage CONFIG;

  static {
    new KeyTypeBootstrap();
    new KeyTypeRegistrar();
    CONFIG = DeprecatedMessage.newBuilder();
    try {
      KeyManagerRegistry.register(new PrimitiveSetFactory());
      KeyManagerRegistry.register(new EmptyKeyset());

      SetupHelper.initialize();

      // The two extra pairs are registered only when the FIPS check reports it is not available.
      if (!FipsCheck.isAvailable()) {
        KeyManagerRegistry.registerPair(new KeyTypeRegistrar(), new KeyTypeBootstrap());
        KeyManagerRegistry.registerPair(new KeyManagerOne(), new KeyManagerTwo());
      }
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
