/*
 * Lazily builds a ByteTransform primitive and keeps it in a static field. The keyset is Base64 and
 * comes from a flag or from a method found by reflection, and key managers are registered along
 * the way. The class also holds Murmur3-style hashing helpers, a 1904-epoch date converter, and a
 * callback that reports an ad load.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Date;

import javax.annotation.CheckForNull;

public final class RegistryInitializer implements ResultCallback9 {

   /**
    * Stays null until initialize completes every step. A non-null value makes later initialize
    * calls return at once.
    */
   public static ByteTransform keysetHandle = null;

   public static final Variant publicVariant = new Variant(0);
 
    public static final Variant legacyVariant = new Variant(1);

   // Create an instance of RegistryInitializer
   public static final RegistryInitializer INSTANCE = new RegistryInitializer();

      /**
       * Reflection failures are thrown to the caller, while decode and security failures end the
       * method quietly with keysetHandle still null.
       */
      public static void initialize(ReflectionResolver reflectionResolver)
      throws IllegalAccessException, InvocationTargetException {
    // Check if keysetHandle is already initialized
    if (keysetHandle != null) {
      return; // Already initialized, no need to do it again
    }
    // The keyset is read from a configuration flag first; only a missing or empty value falls back
    // to reflection.
    String encodedKeyset = (String) ads.client.AdsServices.INSTANCE.rpService.opService(ClickKeys.serializedKeyset);
    if (encodedKeyset == null || encodedKeyset.length() == 0) {
        encodedKeyset = null;
        if (reflectionResolver != null) {
            // The method is invoked statically with no arguments. If it cannot be found or returns
            // null, initialization stops here and can be retried on a later call.
            Method getSerializedKeyset = reflectionResolver.findMethod("hwvIMOeohSBrCWT4pVkQok22g/l0cZbbqOTmNbjObWwcwhLlaFMNibQmd2cIB1Vb", "24f7+wNdQe8HQwz0gPH2QIzxUp8iQNA20yBU7Dg74Sc=");
            if (getSerializedKeyset != null) {
                encodedKeyset = (String) getSerializedKeyset.invoke(null);
            }
        }
        if (encodedKeyset == null) {
            return;
        }
    }

    byte[] serializedKeyset = null;
    try {
        // Malformed Base64 ends initialization silently, so keysetHandle stays null.
        serializedKeyset = Base64Decoder.decodeBase64(encodedKeyset, true); // Decode Base64 string to byte array
    } catch (IllegalArgumentException e) {
        return;
    }

    KeysetMessage keyset = null;
    try {
        keyset = KeysetParser.readKeyset(serializedKeyset); // Read the keyset from byte array
    
    // Every config must have a version, a name and a label. A missing one throws
    // GeneralSecurityException, which is caught below and aborts before keysetHandle is assigned.
    for (ConfigMessage13 config3 : ProviderRegistry.CONFIG.getConfigs()) {
        if (config3.getVersion().isEmpty()) {
            throw new GeneralSecurityException("Missing type_url.");
        }
        if (config3.getName().isEmpty()) {
            throw new GeneralSecurityException("Missing primitive_name.");
        }
        if (config3.getLabel().isEmpty()) {
            throw new GeneralSecurityException("Missing catalogue_name.");
        }
        // Labels in this fixed list are skipped. Any other label has its key manager looked up,
        // its factory registered, and its factories added with the config's enabled flag.
        if (!config3.getLabel().equals("TinkAead")
                && !config3.getLabel().equals("TinkMac")
                && !config3.getLabel().equals("TinkHybridDecrypt")
                && !config3.getLabel().equals("TinkHybridEncrypt")
                && !config3.getLabel().equals("TinkPublicKeySign")
                && !config3.getLabel().equals("TinkPublicKeyVerify")
                && !config3.getLabel().equals("TinkStreamingAead")
                && !config3.getLabel().equals("TinkDeterministicAead")) {

            KeyCatalog catalog = KeyManagerRegistry.getKeyManager(config3.getLabel());
            KeyManagerRegistry.register(catalog.getKeyFactory());
            KeyManagerRegistry.addKeyFactory(catalog.getKeyFactories(), config3.isEnabled());

        }
    }

    // Registered only after every config has passed validation and registration.
    KeyManagerRegistry.register(new EmptyKeyset());

      // This assignment is what marks initialization as complete.
      keysetHandle = (ByteTransform) keyset.getPrimitive(ByteTransform.class);
    } catch (GeneralSecurityException e) {
        // Any security failure leaves keysetHandle null, so the next call starts over at the flag
        // lookup.
        return;
    }
}

    // Murmur3 mixing step for a single int.
    public static int murmurMix(int value) {
        return (int) (461845907 * Integer.rotateLeft((int) (value * -862048943), 15));
    }

    // Converts seconds since 1904-01-01 to a Date.
    public static Date fromProtoTimestamp(long value) {
        // For example, value 2082844800 gives Date(0), the Unix epoch.
        return new Date(1000 * (value + -2082844800));
    }

    public static int nullSafeHash(@CheckForNull Object obj) {
        // murmurMix(0) is 0, so a null object hashes to 0.
        return murmurMix(obj == null ? 0 : obj.hashCode());
    }

    /**
     * The listener must be a t3.AdEventListener, or the cast throws.
     */
    @Override
    public void accept(Object listener) {
       ((t3.AdEventListener)listener).onAdLoaded();
    }
}
